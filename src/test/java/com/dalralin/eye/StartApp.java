package com.dalralin.eye;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.ga.fastble.utils.HexUtil;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Starts the app the way a user does, outside the test suite: the backend replacement on 127.0.0.1,
 * then LaunchActivity under Robolectric, through the splash to the first screen a user acts on.
 * Steps given in -Dsteps (separated by ';') act on the screen after that, as a user would:
 * "click:TEXT" taps the view showing TEXT, "click:#ID" the view with that id name, "type:ID=TEXT" types into the field with that id name (or hint)
 * ("type:ID=@sms:MOBILE" types the code the backend last sent to MOBILE by SMS),
 * "wait:SECONDS" lets time pass, "back" presses back, "notification" taps the app's notification.
 * "glasses:NAME" puts a pair of glasses advertising as NAME in reach (see glasses), "drop" makes them drop
 * the link. The last screen's texts are printed and its picture is written to -Dshot (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("eye.api", server.baseUrl());
        System.setProperty("eye.glasses.api", server.baseUrl());
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        stack.add(launch);
        idle(10);
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.startsWith("click:#")) {
                View view = byId(step.substring(7));
                if (view == null) throw new AssertionError("no view " + step.substring(7));
                view.performClick();
            } else if (step.startsWith("click:")) {
                View view = find(roots(), step.substring(6));
                if (view == null) throw new AssertionError("nothing shows " + step.substring(6));
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
                    target = (View) target.getParent();
                }
                if (target.isClickable()) {
                    target.performClick();
                } else {
                    tap(view);
                }
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                View named = byId(kv[0]);
                EditText field = (EditText) (named != null ? named : find(roots(), kv[0]));
                if (field == null) throw new AssertionError("no field " + kv[0]);
                field.setText(kv[1].startsWith("@sms:") ? sms(kv[1].substring(5)) : kv[1]);
            } else if (step.startsWith("wait:")) {
                idle(Integer.parseInt(step.substring(5)));
            } else if (step.equals("back")) {
                top().onBackPressed();
            } else if (step.equals("notification")) {
                List<android.app.Notification> all = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                        .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                all.get(all.size() - 1).contentIntent.send();
            } else if (step.startsWith("glasses:")) {
                inReach = glasses("AA:BB:CC:00:00:01", step.substring(8));
            } else if (step.equals("drop")) {
                for (BluetoothGatt gatt : shadowOf(inReach).getBluetoothGatts()) {
                    if (shadowOf(gatt).isConnected()) shadowOf(gatt).notifyDisconnection(inReach.getAddress());
                }
            }
            idle(3);
        }
        print();
    }

    /** The code the backend's SMS stand-in last sent to a mobile, as the user reads it on the phone. */
    static String sms(String mobile) throws Exception {
        try (java.io.InputStream in = new java.net.URL(System.getProperty("eye.api") + "sms/inbox?mobile=" + mobile).openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("data");
        }
    }

    /** Lets the app run: started activities come up, server answers arrive, timers fire. */
    static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            startNext();
            glassesAct();
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast;
                TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                System.out.println("[toast] " + (message != null ? message.getText() : ShadowToast.getTextOfLatestToast()));
            }
        }
    }

    static Toast lastToast;

    static final UUID UART = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Header, distance 35, temperature 36.5, light 120.0, battery reading 3650 (71%). */
    static final byte[] READING = ByteBuffer.allocate(15).put(new byte[]{(byte) 0xEE, 0x6A, 0x00})
            .putShort((short) 35).putFloat(36.5f).putFloat(120f).putShort((short) 3650).array();

    /**
     * A pair of glasses, as Robolectric's Bluetooth shadows stand it in: named name, it answers a
     * connection with the UART service (RX to write, TX to notify). The phone allows location and has it on.
     */
    static BluetoothDevice glasses(String mac, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService uart = new BluetoothGattService(UART, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            tx.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            uart.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            uart.addCharacteristic(tx);
            shadowOf(gatt).addDiscoverableService(uart);
            shadowOf(gatt).allowCharacteristicNotification(tx);
            shadowOf(gatt).notifyConnection(mac);
        });
        return device;
    }

    /** The glasses notify a reading. */
    static void notifyReading(BluetoothGatt gatt) {
        BluetoothGattCharacteristic tx = gatt.getService(UART).getCharacteristic(TX);
        tx.setValue(READING);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, tx, READING);
    }

    static BluetoothDevice inReach;
    static final Set<ScanCallback> answered = new HashSet<>();
    static final Map<BluetoothGatt, byte[]> received = new HashMap<>();
    static final Map<BluetoothGatt, Long> notified = new HashMap<>();

    /** The glasses in reach advertise to each scan, and notify a reading every 5 s on a link whose notifications are on. */
    static void glassesAct() {
        if (inReach == null || !BluetoothAdapter.getDefaultAdapter().isEnabled()) return;
        for (ScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            if (answered.add(scan)) scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(inReach, null, -60, 0));
        }
        for (BluetoothGatt gatt : shadowOf(inReach).getBluetoothGatts()) {
            byte[] bytes = shadowOf(gatt).getLatestWrittenBytes();
            if (bytes != null && !Arrays.equals(bytes, received.put(gatt, bytes))) {
                System.out.println("[glasses] received " + HexUtil.formatHexString(bytes));
            }
            BluetoothGattService uart = gatt.getService(UART);
            if (shadowOf(gatt).isConnected() && uart != null && Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                    uart.getCharacteristic(TX).getDescriptor(CCCD).getValue())
                    && System.currentTimeMillis() - notified.getOrDefault(gatt, 0L) > 5000) {
                notified.put(gatt, System.currentTimeMillis());
                System.out.println("[glasses] notify " + HexUtil.formatHexString(READING));
                notifyReading(gatt);
            }
        }
    }

    static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    static final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * Robolectric records started services and activities; bring each one up like the system would: a
     * service is created once and gets each start, a singleTask activity that is open takes the intent
     * and what stands above it closes, and closed ones go away.
     */
    static void startNext() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> cls = ReflectionHelpers.loadClass(StartApp.class.getClassLoader(),
                    intent.getComponent().getClassName()).asSubclass(Service.class);
            System.out.println("[service] " + cls.getSimpleName() + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
            final Intent start = intent;
            services.computeIfAbsent(cls, c -> Robolectric.buildService(cls, start).create()).withIntent(intent).startCommand(0, 1);
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Robolectric logs every start twice, in step; a request code of 0 or more is a start for a result
            ShadowActivity.IntentForResult forResult = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
            if (intent.getComponent() == null) {
                System.out.println("[intent] " + intent + (intent.getData() != null ? " " + intent.getData() : ""));
                if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
                    // the user allows installs from this app in the system settings and comes back
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
                    shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, null);
                }
                continue;
            }
            closeFinished();
            Class<? extends Activity> cls = ReflectionHelpers.loadClass(StartApp.class.getClassLoader(),
                    intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> open = null;
            for (ActivityController<? extends Activity> c : stack) if (c.get().getClass() == cls) open = c;
            if (open != null && launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (ActivityController<? extends Activity> c : stack.subList(stack.indexOf(open) + 1, stack.size())) c.get().finish();
                open.newIntent(intent);
            } else {
                // the screen below may have closed itself as it opened this one
                ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                if (below != null && stopped.add(below)) below.pause();
                ActivityController<? extends Activity> opened = Robolectric.buildActivity(cls, intent).setup();
                stack.add(opened);
                if (below != null) below.stop();
                if (below != null && forResult != null && forResult.requestCode >= 0) callers.put(opened, below);
            }
            System.out.println("[opened] " + cls.getSimpleName());
        }
        closeFinished();
        // the screen that comes to the top again is restarted and resumed
        if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** Closed screens go away, before the next one opens, and hand their result to the screen that asked for it. */
    static void closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                (stopped.remove(c) ? c : c.pause().stop()).destroy();
                stack.remove(c);
                ActivityController<? extends Activity> caller = callers.remove(c);
                if (caller != null) {
                    shadowOf(caller.get()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
            }
        }
    }

    static final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** Who started a screen for a result, to hand the result back when it closes. */
    static final Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> callers = new HashMap<>();

    static int launchMode(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    static List<View> roots() {
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        int from = Math.max(0, all.indexOf(top().getWindow().getDecorView()));
        List<View> shown = new ArrayList<>();
        for (View v : all.subList(from, all.size())) if (v.isShown()) shown.add(v);
        return shown;
    }

    /** A finger's tap on the middle of the view (a list row, a label over a picture). */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The view with that id name on the top screen or its dialogs. */
    static View byId(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id == 0) return null;
        View found = null;
        for (View root : roots()) if (root.findViewById(id) != null) found = root.findViewById(id);
        return found;
    }

    static View find(List<View> roots, String text) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText().toString().replace("\n", " ").trim()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static void print() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== the app closed: no screen is left ==");
            return;
        }
        List<View> roots = roots();
        int w = roots.get(0).getWidth(), h = roots.get(0).getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        StringBuilder out = new StringBuilder();
        for (View root : roots) {
            out.append(root == roots.get(0) ? "== screen ==\n" : "== dialog ==\n");
            texts(root, out);
            if (root != roots.get(0)) {
                canvas.drawColor(Color.argb(120, 0, 0, 0));
            }
            canvas.save();
            canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        System.out.print(out);
        String shot = System.getProperty("shot", "target/screen.png");
        try (FileOutputStream file = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("picture: " + shot);
    }
}
