// A small working replacement for the BLE library com.ga.fastble (not served by any registry).
// It does the work over Android's Bluetooth LE API: BluetoothLeScanner scans with the rule's
// names, MAC and time-out; BluetoothDevice.connectGatt connects and discovers services; a
// notification is switched on with setCharacteristicNotification plus the 0x2902 descriptor;
// writes go through writeCharacteristic. Every callback reaches the app on the main thread.
package com.ga.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import com.ga.fastble.callback.BleGattCallback;
import com.ga.fastble.callback.BleNotifyCallback;
import com.ga.fastble.callback.BleScanCallback;
import com.ga.fastble.callback.BleWriteCallback;
import com.ga.fastble.data.BleDevice;
import com.ga.fastble.exception.BleException;
import com.ga.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scans, connects, enables notifications and writes over Android's Bluetooth LE API, handing every
 * result to the app's callbacks through a main-thread Handler. A scan is allowed only when none is
 * running, and it ends through cancelScan, which posts onScanFinished with a copy of the devices
 * collected. Connections are kept per MAC in the links map: a Link retries failed attempts,
 * reports onConnectSuccess only after service discovery succeeds, and removes itself on failure or
 * disconnect. Notify set-ups and writes are tracked per characteristic UUID, and any that go
 * unanswered fail after operateTimeout. Each write sends its data in one writeCharacteristic call
 * and reports onWriteSuccess(1, 1, data).
 */
public class BleManager {
    private static final String TAG = "FastBle";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private BleScanCallback bleScanCallback;
    private ScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanTimeout = this::cancelScan;

    /** One entry per MAC: the connection being made or held. */
    private final Map<String, Link> links = new ConcurrentHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        handler = new Handler(Looper.getMainLooper());
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /** A failed connection attempt is retried count times, intervalMs apart. */
    public BleManager setReConnectCount(int count, long intervalMs) {
        reConnectCount = count;
        reConnectInterval = intervalMs;
        return this;
    }

    public BleManager setConnectOverTime(long timeMs) {
        connectOverTime = timeMs;
        return this;
    }

    /** Time allowed for a notification set-up or a write to be answered. */
    public BleManager setOperateTimeout(int timeMs) {
        operateTimeout = timeMs;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    private BluetoothAdapter adapter() {
        if (context == null) return BluetoothAdapter.getDefaultAdapter();
        android.bluetooth.BluetoothManager manager =
                (android.bluetooth.BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    private void log(String msg) {
        if (log) Log.i(TAG, msg);
    }

    // ---------------------------------------------------------------- scan

    public void scan(final BleScanCallback callback) {
        BluetoothLeScanner scanner = isBlueEnable() ? adapter().getBluetoothLeScanner() : null;
        if (scanner == null || bleScanCallback != null) {
            log("scan not started: " + (scanner == null ? "Bluetooth not enabled" : "already scanning"));
            handler.post(() -> callback.onScanStarted(false));
            return;
        }
        bleScanCallback = callback;
        scanResults.clear();
        List<ScanFilter> filters = null;
        if (scanRule.getServiceUuids() != null) {
            filters = new ArrayList<>();
            for (UUID uuid : scanRule.getServiceUuids()) {
                if (uuid != null) filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                final ScanCallback self = this;
                final BluetoothDevice device = result.getDevice();
                final int rssi = result.getRssi();
                final byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                final String advertisedName = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
                handler.post(() -> onFound(self, device, advertisedName, rssi, record));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed: " + errorCode);
                handler.post(BleManager.this::cancelScan);
            }
        };
        handler.post(() -> callback.onScanStarted(true));
        scanner.startScan(filters, new ScanSettings.Builder().build(), scanCallback);
        if (scanRule.getScanTimeOut() > 0) handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
    }

    private void onFound(ScanCallback from, BluetoothDevice device, String advertisedName, int rssi, byte[] record) {
        if (from != scanCallback) return; // a result that arrived after the scan stopped
        String name = device.getName() != null ? device.getName() : advertisedName;
        String[] names = scanRule.getDeviceNames();
        if (names != null && names.length > 0) {
            boolean match = false;
            for (String n : names) {
                if (name != null && n != null && (scanRule.isFuzzy() ? name.contains(n) : name.equals(n))) match = true;
            }
            if (!match) return;
        }
        String mac = scanRule.getDeviceMac();
        if (mac != null && !mac.isEmpty() && !mac.equalsIgnoreCase(device.getAddress())) return;

        BleDevice bleDevice = new BleDevice(device, rssi, record);
        bleScanCallback.onLeScan(bleDevice);
        for (BleDevice known : scanResults) {
            if (known.getMac().equals(bleDevice.getMac())) return;
        }
        scanResults.add(bleDevice);
        log("found " + name + " " + device.getAddress());
        bleScanCallback.onScanning(bleDevice);
    }

    /** Stops a running scan; its callback then gets onScanFinished with what was found. */
    public void cancelScan() {
        if (scanCallback == null) return;
        handler.removeCallbacks(scanTimeout);
        if (isBlueEnable() && adapter().getBluetoothLeScanner() != null) {
            adapter().getBluetoothLeScanner().stopScan(scanCallback);
        }
        final BleScanCallback callback = bleScanCallback;
        final List<BleDevice> found = new ArrayList<>(scanResults);
        scanCallback = null;
        bleScanCallback = null;
        handler.post(() -> callback.onScanFinished(found));
    }

    // ------------------------------------------------------------- connect

    /**
     * Connects over GATT and discovers the services; onConnectSuccess follows. A second call for
     * a device that is already connecting or connected returns that connection's gatt.
     */
    public synchronized BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        Link old = links.get(bleDevice.getMac());
        if (old != null) return old.gatt;
        if (!isBlueEnable()) {
            handler.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!")));
            return null;
        }
        Link link = new Link(bleDevice, callback);
        links.put(bleDevice.getMac(), link);
        handler.post(callback::onStartConnect);
        link.open();
        return link.gatt;
    }

    private Link connected(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        return link != null && link.state == BluetoothProfile.STATE_CONNECTED ? link : null;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connected(bleDevice) != null;
    }

    /** BluetoothProfile.STATE_DISCONNECTED (0), STATE_CONNECTING (1) or STATE_CONNECTED (2). */
    public int getConnectState(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        return link == null ? BluetoothProfile.STATE_DISCONNECTED : link.state;
    }

    public List<BluetoothGattService> getBluetoothGattServices(BleDevice bleDevice) {
        Link link = connected(bleDevice);
        return link == null ? null : link.gatt.getServices();
    }

    /** The callback then gets onDisConnected with isActiveDisConnected true. */
    public void disconnect(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        if (link != null && link.gatt != null) {
            link.active = true;
            link.gatt.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) disconnect(link.device);
    }

    // ------------------------------------------------- notify and write

    private static BluetoothGattCharacteristic characteristic(Link link, String serviceUuid, String charUuid) {
        if (link == null || serviceUuid == null || charUuid == null) return null;
        BluetoothGattService service = link.gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(charUuid));
    }

    /** Switches notifications of the characteristic on; its changes then reach the callback. */
    public void notify(BleDevice bleDevice, String serviceUuid, String charUuid, final BleNotifyCallback callback) {
        final Link link = connected(bleDevice);
        final BluetoothGattCharacteristic ch = characteristic(link, serviceUuid, charUuid);
        if (ch == null || (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            handler.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")));
            return;
        }
        BluetoothGattDescriptor config = ch.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (!link.gatt.setCharacteristicNotification(ch, true) || config == null) {
            handler.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt setCharacteristicNotification fail")));
            return;
        }
        final String key = ch.getUuid().toString();
        link.notifyCallbacks.put(key, callback);
        link.pendingNotify.put(key, callback);
        handler.postDelayed(() -> {
            if (link.pendingNotify.remove(key) != null) {
                link.notifyCallbacks.remove(key);
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "timeout"));
            }
        }, operateTimeout);
        config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!link.gatt.writeDescriptor(config)) {
            link.pendingNotify.remove(key);
            link.notifyCallbacks.remove(key);
            handler.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeDescriptor fail")));
        }
    }

    public void write(BleDevice bleDevice, String serviceUuid, String charUuid, final byte[] data, final BleWriteCallback callback) {
        final Link link = connected(bleDevice);
        final BluetoothGattCharacteristic ch = characteristic(link, serviceUuid, charUuid);
        if (data == null || ch == null || (ch.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            handler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!")));
            return;
        }
        final String key = ch.getUuid().toString();
        link.pendingWrites.put(key, new PendingWrite(data, callback));
        handler.postDelayed(() -> {
            PendingWrite pending = link.pendingWrites.get(key);
            if (pending != null && pending.callback == callback) {
                link.pendingWrites.remove(key);
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "timeout"));
            }
        }, operateTimeout);
        ch.setValue(data);
        if (!link.gatt.writeCharacteristic(ch)) {
            link.pendingWrites.remove(key);
            handler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail")));
        }
    }

    private static class PendingWrite {
        final byte[] data;
        final BleWriteCallback callback;

        PendingWrite(byte[] data, BleWriteCallback callback) {
            this.data = data;
            this.callback = callback;
        }
    }

    /** One connection: its state and the callbacks of what was asked of it. */
    private class Link extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        volatile int state = BluetoothProfile.STATE_CONNECTING;
        volatile BluetoothGatt gatt;
        volatile boolean active;
        int retries;
        final Map<String, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
        final Map<String, BleNotifyCallback> pendingNotify = new ConcurrentHashMap<>();
        final Map<String, PendingWrite> pendingWrites = new ConcurrentHashMap<>();
        private final Runnable timeout = () -> fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout"));

        Link(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        synchronized void open() {
            log("connect " + device.getMac());
            handler.postDelayed(timeout, connectOverTime);
            BluetoothGatt g;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                g = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this, BluetoothDevice.TRANSPORT_LE);
            } else {
                g = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this);
            }
            if (gatt == null) gatt = g;
        }

        synchronized void fail(final BleException e) {
            if (state != BluetoothProfile.STATE_CONNECTING) return;
            handler.removeCallbacks(timeout);
            if (gatt != null) gatt.close();
            gatt = null;
            if (retries < reConnectCount && !active) {
                retries++;
                log("connect failed, retry " + retries + ": " + e);
                handler.postDelayed(this::open, reConnectInterval);
                return;
            }
            state = BluetoothProfile.STATE_DISCONNECTED;
            links.remove(device.getMac());
            handler.post(() -> callback.onConnectFail(device, e));
        }

        @Override
        public synchronized void onConnectionStateChange(final BluetoothGatt g, final int status, int newState) {
            if (gatt == null) gatt = g;
            if (g != gatt) return; // an earlier attempt's gatt
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (state == BluetoothProfile.STATE_CONNECTING && !g.discoverServices()) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "discoverServices fail"));
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                if (state == BluetoothProfile.STATE_CONNECTING) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                } else if (state == BluetoothProfile.STATE_CONNECTED) {
                    state = BluetoothProfile.STATE_DISCONNECTED;
                    links.remove(device.getMac());
                    g.close();
                    log("disconnected " + device.getMac() + (active ? " by the app" : ""));
                    final boolean byApp = active;
                    handler.post(() -> callback.onDisConnected(byApp, device, g, status));
                }
            }
        }

        @Override
        public synchronized void onServicesDiscovered(final BluetoothGatt g, final int status) {
            if (g != gatt || state != BluetoothProfile.STATE_CONNECTING) return;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                fail(new BleException(BleException.ERROR_CODE_GATT, "discoverServices status " + status));
                return;
            }
            handler.removeCallbacks(timeout);
            state = BluetoothProfile.STATE_CONNECTED;
            log("connected " + device.getMac());
            handler.post(() -> callback.onConnectSuccess(device, g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, final BluetoothGattDescriptor descriptor, final int status) {
            final String key = descriptor.getCharacteristic().getUuid().toString();
            handler.post(() -> {
                BleNotifyCallback cb = pendingNotify.remove(key);
                if (cb == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onNotifySuccess();
                } else {
                    notifyCallbacks.remove(key);
                    cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                }
            });
        }

        /** Android 13 and later. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            changed(ch, value);
        }

        /** Before Android 13. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            changed(ch, ch.getValue());
        }

        private void changed(BluetoothGattCharacteristic ch, byte[] value) {
            final BleNotifyCallback cb = notifyCallbacks.get(ch.getUuid().toString());
            final byte[] data = value == null ? null : value.clone();
            if (cb != null) handler.post(() -> cb.onCharacteristicChanged(data));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, final int status) {
            final String key = ch.getUuid().toString();
            handler.post(() -> {
                PendingWrite pending = pendingWrites.remove(key);
                if (pending == null) return; // a write the app made on the gatt itself
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    pending.callback.onWriteSuccess(1, 1, pending.data);
                } else {
                    pending.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                }
            });
        }
    }
}
