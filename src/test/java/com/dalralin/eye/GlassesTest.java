/*
 * Drives the glasses features end to end on a signed-in app. Each test opens a screen and clicks
 * its views. advertise pushes fake scan results into whatever scan the app is running, and
 * connectListed picks the single listed device and waits for its GATT link. The checks then read
 * the latest bytes written to that link, toasts, dialogs, started services, and the records the
 * shared backend stores. The backend lives for the whole run, so the server-side checks look only
 * at the newest record for their own device address.
 */
package com.dalralin.eye;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ga.fastble.BleManager;
import com.ga.fastble.utils.HexUtil;
import com.dalralin.eye.bluetooth.NotificationServicer;
import com.dalralin.eye.bluetooth.firmware.DfuService;
import com.dalralin.eye.fragment.DeviceFragment;
import com.dalralin.eye.fragment.HomeFragment;
import com.dalralin.eye.fragment.MallFragment;
import com.dalralin.eye.fragment.MineFragment;
import com.dalralin.eye.fragment.PopularScienceFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import no.nordicsemi.android.dfu.DfuBaseService;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.dalralin.eye.AppTestSupport.backend;
import static com.dalralin.eye.AppTestSupport.next;
import static com.dalralin.eye.AppTestSupport.signIn;
import static com.dalralin.eye.AppTestSupport.waitFor;
import static com.dalralin.eye.StartApp.glasses;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device tab, glasses screen and background link, firmware upgrade. The glasses are
 * stood in for by Robolectric's Bluetooth shadows: a device advertising as "dalralin" whose GATT
 * connection serves the UART service and sends notifications (StartApp.glasses, shared with the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class GlassesTest {
    @Before
    public void setUp() {
        // Resets fragment singletons and makes sure the backend is running. Sign-in then stores
        // the member that later requests (ranging uploads, firmware download) rely on.
        backend();
        signIn("13800000000", "123456");
        // each tab fragment caches its one instance in a static field; a new main screen needs new ones
        for (Class<?> tab : new Class<?>[]{HomeFragment.class, PopularScienceFragment.class, MallFragment.class,
                DeviceFragment.class, MineFragment.class}) {
            // Only fields whose type is the tab class itself are cleared, so other static state in
            // those classes is kept.
            for (Field field : tab.getDeclaredFields()) {
                if (field.getType() == tab) ReflectionHelpers.setStaticField(field, null);
            }
        }
        // BleManager is a process-wide singleton, so a scan left running by an earlier test is
        // stopped before this test starts its own.
        BleManager.getInstance().cancelScan();
    }

    /** The devices advertise to the scan the app is running. */
    private static void advertise(BluetoothDevice... devices) {
        // Every device goes to every registered callback, with RSSI -60 and no scan record. If the
        // app has no scan running, nothing is delivered.
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            for (BluetoothDevice device : devices) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0));
            }
        }
        // Runs the main-looper work the callbacks post, so the device list is updated before the
        // caller checks it.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks "connect" on the listed glasses and waits for the connection. */
    private static BluetoothGatt connectListed(Dialog list, BluetoothDevice device) {
        // Exactly one row is expected; in the first test this also shows that the "band" device
        // was left out of the list.
        ListView devices = list.findViewById(R.id.list_device);
        assertEquals(1, devices.getAdapter().getCount());
        // The row is built from the adapter, so the click reaches the listener the adapter binds,
        // even though the ListView was never laid out.
        devices.getAdapter().getView(0, null, devices).findViewById(R.id.btn_connect).performClick();
        waitFor("connection", () -> shadowOf(gatt(device, 0)).isConnected());
        ShadowLooper.idleMainLooper();
        return gatt(device, 0);
    }

    /**
     * Returns the i-th GATT connection the app opened to the device, or null if there are fewer.
     * Index 1 is the connection made by an automatic reconnect.
     */
    private static BluetoothGatt gatt(BluetoothDevice device, int i) {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        return gatts.size() > i ? gatts.get(i) : null;
    }

    /**
     * The reading is expected to surface as 71% battery and ranging 35 in the assertions below.
     */
    private static void sendReading(BluetoothGatt gatt) {
        StartApp.notifyReading(gatt);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only the most recent write is compared, so each check must follow its action directly; an
     * extra write in between would hide the earlier one.
     */
    private static void assertWritten(String hex, BluetoothGatt gatt) {
        assertArrayEquals(HexUtil.hex2byte(hex), shadowOf(gatt).getLatestWrittenBytes());
    }

    /**
     * Builds a fresh main screen each time and switches to the device tab by clicking its radio
     * button. get() fails the test if no DeviceFragment was added.
     */
    private static DeviceFragment deviceTab() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.rb_device).performClick();
        ShadowLooper.idleMainLooper();
        return (DeviceFragment) index.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeviceFragment).findFirst().get();
    }

    @Test
    public void deviceTabConnectsWritesModesShowsBatteryAndReconnects() {
        BluetoothDevice device = glasses("AA:BB:CC:00:00:01", "dalralin");
        View tab = deviceTab().getView();
        tab.findViewById(R.id.imageView_bluetooth_switch).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        // A second device with a different name advertises in the same scan; connectListed's
        // one-row check shows that only the glasses are listed.
        advertise(device, glasses("AA:BB:CC:00:00:02", "band"));
        BluetoothGatt gatt = connectListed(list, device);
        assertFalse(list.isShowing());
        // 0100 is the standard client-configuration value that turns on notifications.
        assertWritten("0100", gatt); // notifications switched on after the start-up command

        tab.findViewById(R.id.ll_smart_mode_button).performClick();
        assertWritten("EE6400000100", gatt);
        tab.findViewById(R.id.ll_relax_mode_button).performClick();
        assertWritten("ee640200", gatt);

        sendReading(gatt);
        // The tab's battery view stores its level as its content description, so "71%" shows the
        // reading reached it.
        assertEquals("71%", tab.findViewById(R.id.mPowerConsumptionRankingsBatteryView).getContentDescription());

        // Simulates a link loss the user did not ask for. The app shows the disconnected toast and
        // then reconnects by itself, through a second GATT object.
        shadowOf(gatt).notifyDisconnection(device.getAddress());
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.disconnected), ShadowToast.getTextOfLatestToast());
        waitFor("reconnection", () -> gatt(device, 1) != null && shadowOf(gatt(device, 1)).isConnected());
        ShadowLooper.idleMainLooper();
        tab.findViewById(R.id.ll_train_mode_button).performClick();
        // After the reconnect, mode commands must go to the new connection (index 1), not the old
        // one.
        assertWritten("ee640300", gatt(device, 1));
    }

    @Test
    public void bluetoothOffIsSwitchedOnAndAScanWithoutGlassesEndsEmpty() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Checks the precondition that Bluetooth starts off, so the switch click below is what
        // turns it on.
        assertFalse(adapter.isEnabled());
        BluetoothDevice band = glasses("AA:BB:CC:00:00:03", "band");
        View tab = deviceTab().getView();
        tab.findViewById(R.id.imageView_bluetooth_switch).performClick();
        assertTrue(adapter.isEnabled());
        Dialog list = ShadowDialog.getLatestDialog();
        advertise(band);
        // The progress bar shows while the scan is still running.
        assertEquals(View.VISIBLE, list.findViewById(R.id.progress_bar).getVisibility());

        // Moving the clock 10 s lets the scan end on its own; the list stays empty because the
        // only device seen was not glasses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, list.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(0, ((ListView) list.findViewById(R.id.list_device)).getAdapter().getCount());
        // not connected: a mode button opens the device list again
        list.dismiss();
        tab.findViewById(R.id.ll_smart_mode_button).performClick();
        // With no connection, a mode button opens a new device-list dialog instead of writing
        // anything.
        assertTrue(ShadowDialog.getLatestDialog() != list && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backgroundLinkOpensTheGlassesScreenWhoseModesAndRangingReachTheServer() throws Exception {
        // Opening the device tab starts the background link service, which is picked up here as
        // the next started service.
        deviceTab();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationServicer.class.getName(), link.getComponent().getClassName());
        // Running the service posts notification 111, whose tap intent is checked to open the
        // glasses screen.
        Robolectric.buildService(NotificationServicer.class, link).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(111);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(GlassesActivity.class.getName(), open.getComponent().getClassName());

        // The screen is built from the notification's own intent, so it starts just as a tap on
        // the notification would start it.
        GlassesActivity screen = Robolectric.buildActivity(GlassesActivity.class, open).setup().get();
        BluetoothDevice device = glasses("AA:BB:CC:00:00:04", "dalralin");
        screen.findViewById(R.id.btn_connect).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        advertise(device);
        BluetoothGatt gatt = connectListed(list, device);
        assertEquals("蓝牙已连接", ((TextView) screen.findViewById(R.id.btn_connect)).getText().toString());

        // The protect button writes its mode command and stays selected.
        screen.findViewById(R.id.btn_protect).performClick();
        assertWritten("EE6401", gatt);
        assertTrue(screen.findViewById(R.id.btn_protect).isSelected());

        sendReading(gatt);
        assertEquals("电量:71%", ((TextView) screen.findViewById(R.id.tv_power)).getText().toString());
        OkHttpClient http = new OkHttpClient();
        JSONObject[] record = new JSONObject[1];
        // Polls the server until the newest ranging record belongs to this device. Records from
        // other tests stay in the shared backend, so only the last one is read, and only when its
        // MAC matches.
        waitFor("ranging record", () -> {
            try (okhttp3.Response r = http.newCall(new Request.Builder()
                    .url(System.getProperty("eye.glasses.api") + "system/getRanging?memberId=1").build()).execute()) {
                JSONArray all = new JSONObject(r.body().string()).getJSONArray("data");
                record[0] = all.length() == 0 ? null : all.getJSONObject(all.length() - 1);
                return record[0] != null && device.getAddress().equals(record[0].getString("mac"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The stored record combines the reading's ranging, the mode last written and the battery
        // level.
        assertEquals("35", record[0].getString("ranging"));
        assertEquals("EE6401", record[0].getString("usage_mode"));
        assertEquals("71", record[0].getString("remaining_capacity"));
    }

    @Test
    public void firmwareUpgradeDownloadsTheServersZipAndStartsDfu() {
        // Settings opens the firmware screen; next() checks that started activity and brings it
        // up.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_firmware_upload).performClick();
        FirmwareUploadActivity upload = next(FirmwareUploadActivity.class);
        BluetoothDevice device = glasses("AA:BB:CC:00:00:05", "dalralin");
        upload.findViewById(R.id.btn_update).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        advertise(device);
        connectListed(list, device);

        // After connecting, the upgrade asks for confirmation; the positive button starts the
        // download.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] dfu = new Intent[1];
        // Drains every started service and keeps the DFU one, because other services may have been
        // queued before it.
        waitFor("DFU start", () -> {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (DfuService.class.getName().equals(started.getComponent().getClassName())) dfu[0] = started;
            }
            return dfu[0] != null;
        });
        // DFU is aimed at the connected glasses, using the zip downloaded from the server.
        assertEquals(device.getAddress(), dfu[0].getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        File zip = new File(dfu[0].getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        assertEquals("firmware_update.zip", zip.getName());
        assertTrue(zip.length() > 4000);

        // the update then fails: the loading dialog closes
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Sends the DFU library's error broadcast as the upgrade service would when the device
        // disconnects mid-update.
        LocalBroadcastManager.getInstance(upload).sendBroadcast(new Intent(DfuBaseService.BROADCAST_ERROR)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, device.getAddress())
                .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_DEVICE_DISCONNECTED)
                .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_COMMUNICATION_STATE));
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
    }

    @Test
    public void firmwareConnectionThatFailsClosesTheLoadingDialog() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_firmware_upload).performClick();
        FirmwareUploadActivity upload = next(FirmwareUploadActivity.class);
        BluetoothDevice silent = glasses("AA:BB:CC:00:00:06", "dalralin");
        // The interceptor swallows the connection attempt, so the glasses never answer.
        shadowOf(silent).setGattConnectionInterceptor(gatt -> { });
        upload.findViewById(R.id.btn_update).performClick();
        ListView devices = ShadowDialog.getLatestDialog().findViewById(R.id.list_device);
        advertise(silent);
        // Clicks the row directly, because connectListed would wait for a connection that never
        // comes.
        devices.getAdapter().getView(0, null, devices).findViewById(R.id.btn_connect).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Sixty seconds of looper time let the app's connect timeout expire: it toasts the failure
        // and closes the loading dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(upload.getString(R.string.connect_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    /** A disconnect the user confirms is followed by no reconnection, on the device tab and on the glasses screen. */
    @Test
    public void disconnectTheUserConfirmsStays() throws Exception {
        BluetoothDevice device = glasses("AA:BB:CC:00:00:07", "dalralin");
        View tab = deviceTab().getView();
        tab.findViewById(R.id.imageView_bluetooth_switch).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        advertise(device);
        connectListed(list, device);
        // A second click while connected asks to disconnect instead of scanning.
        tab.findViewById(R.id.imageView_bluetooth_switch).performClick();
        assertStaysDisconnected(device);

        // The glasses screen is checked with a different device so that its GATT count starts at
        // zero.
        GlassesActivity screen = Robolectric.buildActivity(GlassesActivity.class).setup().get();
        BluetoothDevice other = glasses("AA:BB:CC:00:00:08", "dalralin");
        screen.findViewById(R.id.btn_connect).performClick();
        list = ShadowDialog.getLatestDialog();
        advertise(other);
        connectListed(list, other);
        screen.findViewById(R.id.btn_connect).performClick();
        assertStaysDisconnected(other);
    }

    /**
     * Confirms the disconnect dialog shown last, then waits for the toast the app shows for a
     * disconnect the user chose.
     */
    private static void assertStaysDisconnected(BluetoothDevice device) throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("disconnection", () -> RuntimeEnvironment.getApplication().getString(R.string.active_disconnected)
                .equals(ShadowToast.getTextOfLatestToast()));
        // idleFor moves only the looper's clock; the real pause gives work on other threads time
        // to run before 30 s of looper time, in which any reconnect would show up.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // A single GATT object means the app never opened a second connection.
        assertEquals(1, shadowOf(device).getBluetoothGatts().size());
    }
}
