package com.dalralin.eye;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Starts the app the way a user does, outside the test suite: the backend replacement on 127.0.0.1,
 * then LaunchActivity under Robolectric, through the splash to the first screen a user acts on.
 * Steps given in -Dsteps (separated by ';') act on the screen after that, as a user would:
 * "click:TEXT" taps the view showing TEXT, "click:#ID" the view with that id name, "type:ID=TEXT" types into the field with that id name
 * ("type:ID=@sms:MOBILE" types the code the backend last sent to MOBILE by SMS),
 * "wait:SECONDS" lets time pass, "back" presses back. The last screen's texts are printed and its
 * picture is written to -Dshot (default target/screen.png).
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
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                EditText field = (EditText) byId(kv[0]);
                if (field == null) throw new AssertionError("no field " + kv[0]);
                field.setText(kv[1].startsWith("@sms:") ? sms(kv[1].substring(5)) : kv[1]);
            } else if (step.startsWith("wait:")) {
                idle(Integer.parseInt(step.substring(5)));
            } else if (step.equals("back")) {
                top().onBackPressed();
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
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast;
                TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                System.out.println("[toast] " + (message != null ? message.getText() : ShadowToast.getTextOfLatestToast()));
            }
        }
    }

    static Toast lastToast;

    static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /**
     * Robolectric records started activities; bring each one up like the system would: a singleTask
     * activity that is open takes the intent and what stands above it closes, and closed ones go away.
     */
    static void startNext() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                System.out.println("[intent] " + intent + (intent.getData() != null ? " " + intent.getData() : ""));
                if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
                    // the user allows installs from this app in the system settings and comes back
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
                    shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, null);
                }
                continue;
            }
            Class<? extends Activity> cls = ReflectionHelpers.loadClass(StartApp.class.getClassLoader(),
                    intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> open = null;
            for (ActivityController<? extends Activity> c : stack) if (c.get().getClass() == cls) open = c;
            if (open != null && launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (ActivityController<? extends Activity> c : stack.subList(stack.indexOf(open) + 1, stack.size())) c.get().finish();
                open.newIntent(intent);
            } else {
                stack.add(Robolectric.buildActivity(cls, intent).setup());
            }
            System.out.println("[opened] " + cls.getSimpleName());
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                stack.remove(c);
            }
        }
    }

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

    /** The view with that id name on the top screen or its dialogs. */
    static View byId(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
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
