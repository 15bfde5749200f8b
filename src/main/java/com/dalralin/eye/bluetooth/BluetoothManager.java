/*
 * Wraps the FastBle BleManager in one app-wide object that scans for, connects to, subscribes to
 * and writes to a BLE device. Callers register listeners in three copy-on-write lists, then call
 * scanBle and connectDevice. Each library callback is forwarded to every listener in the matching
 * list. A successful connect records the device, its GATT services and one service/characteristic
 * UUID pair, then subscribes to notifications on that pair, and the incoming bytes go to the
 * notify listeners. sendData writes to the same pair, so it depends on a prior successful connect
 * having set the device and both UUIDs.
 */
package com.dalralin.eye.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import com.ga.fastble.BleManager;
import com.ga.fastble.callback.BleGattCallback;
import com.ga.fastble.callback.BleNotifyCallback;
import com.ga.fastble.callback.BleScanCallback;
import com.ga.fastble.callback.BleWriteCallback;
import com.ga.fastble.data.BleDevice;
import com.ga.fastble.exception.BleException;
import com.ga.fastble.scan.BleScanRuleConfig;
import com.ga.fastble.utils.HexUtil;
import com.hjq.toast.ToastUtils;
import com.dalralin.eye.App;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * practicality : 蓝牙连接调用管理类
 */

public class BluetoothManager {
    public static final String TAG = "BluetoothManager";
    private BleManager bleManager;
    /**
     * Device of the last successful connect; set to null on connect failure or disconnect, so
     * sendData and getCurrentConnectStatus read whatever value is current at the time of the call.
     */
    public BleDevice currentDevice;
    private Context mContext;
    /**
     * GATT services captured in onConnectSuccess; null until the first successful connect.
     */
    private List<BluetoothGattService> serviceList;
    /**
     * Service and characteristic UUIDs used for both the notify subscription and every write;
     * onConnectSuccess shows how they are picked.
     */
    private String uuid_service;
    private String uuid_characteristic_indicate;
    /**
     * Mode string set by callers and handed to shutdownGlassesMode on each disconnect; null until
     * setCurrentMode is called.
     */
    private String currentMode = null;
    /**
     * Copy-on-write lists let each callback iterate a snapshot, so a listener may register or
     * unregister itself while being called without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<BleConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<BleScanListener> scanListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<BleNotifyListener> notifyListeners = new CopyOnWriteArrayList<>();


    /**
     * Keeps the application context rather than the one passed in, so the long-lived singleton
     * does not hold an Activity in memory.
     */
    private BluetoothManager(Context context) {
        mContext = context.getApplicationContext();
        bleManager = BleManager.getInstance();
    }

    public static BluetoothManager getManager() {
      return SingletonClassInstance.instance;
    }

    /**
     * Holder-class idiom: the JVM creates the instance once, on the first getManager call, under
     * class-initialization locking. App.getContext() must already return a context by then.
     */
    private static class SingletonClassInstance {
        private static final BluetoothManager instance = new BluetoothManager(App.getContext());
    }

    public BleManager getBleManager() {
        return bleManager;
    }

    public CopyOnWriteArrayList<BleNotifyListener> getNotifyListeners() {
        return notifyListeners;
    }

    /**
     * Adds the listener only if it is not already present, so registering twice still gives one
     * callback per event; the other set and remove methods below follow the same rule.
     */
    public void setNotifyListeners(BleNotifyListener notifyListener) {
        if (!notifyListeners.contains(notifyListener)) {
            this.notifyListeners.add(notifyListener);
        }
    }

    public void removeNotifyListeners(BleNotifyListener notifyListener) {
        if (notifyListeners.contains(notifyListener)) {
            this.notifyListeners.remove(notifyListener);
        }
    }

    public void setConnectListener(BleConnectListener listener) {
        if (!connectListeners.contains(listener)) {
            this.connectListeners.add(listener);
        }
    }

    public void setScanListener(BleScanListener listener) {
        if (!scanListeners.contains(listener)) {
            this.scanListeners.add(listener);
        }
    }

    public void removeConnectListener(BleConnectListener listener) {
        if (connectListeners.contains(listener)) {
            this.connectListeners.remove(listener);
        }
    }

    public void removeScanListener(BleScanListener listener) {
        if (scanListeners.contains(listener)) {
            this.scanListeners.remove(listener);
        }
    }

    /**
     * 搜索蓝牙设备
     */
    public void scanBle(String name, String mac) {
        // A null name or mac leaves that filter off, so scanBle(null, null) matches any device;
        // the 10000 ms timeout goes into the same rule.
        BleScanRuleConfig.Builder builder = new BleScanRuleConfig.Builder();
        if (name != null) {
            builder.setDeviceName(true, name);
        }
        if (mac != null) {
            builder.setDeviceMac(mac);
        }
        builder.setScanTimeOut(10000);
        BleScanRuleConfig scanRuleConfig = builder.build();
        // The rule must be installed on the shared BleManager before scan() so that this scan uses
        // it.
        bleManager.initScanRule(scanRuleConfig);
        bleManager.scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.i("BLEManager","onScanFinished");
                // The scan is cancelled before the listeners run, and each listener then receives
                // the full result list.
                bleManager.cancelScan();
                Iterator<BleScanListener> iterator = scanListeners.iterator();
                while (iterator.hasNext()) {
                    BleScanListener listener = iterator.next();
                    listener.onScanFinished(scanResultList);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                Iterator<BleScanListener> iterator = scanListeners.iterator();
                while (iterator.hasNext()) {
                    BleScanListener listener = iterator.next();
                    listener.onScanStarted(success);
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                Iterator<BleScanListener> iterator = scanListeners.iterator();
                while (iterator.hasNext()) {
                    BleScanListener listener = iterator.next();
                    listener.onScanning(bleDevice);
                }
            }
        });
    }

    public List<BluetoothGattService> getServiceList() {
        return serviceList;
    }

    /**
     * 连接指定的蓝牙设备
     */
    public void connectDevice(BleDevice bleDevice) {
        bleManager.connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (connectListeners == null || connectListeners.size() == 0) {
                    return;
                }
                Iterator<BleConnectListener> iterator = connectListeners.iterator();
                while (iterator.hasNext()) {
                    BleConnectListener listener = iterator.next();
                    listener.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException e) {
                // Cleared before the listeners run, so a listener calling getCurrentDevMac or
                // getCurrentConnectStatus sees no current device.
                currentDevice = null;
                if (connectListeners == null || connectListeners.size() == 0) {
                    return;
                }
                Iterator<BleConnectListener> iterator = connectListeners.iterator();
                while (iterator.hasNext()) {
                    BleConnectListener listener = iterator.next();
                    listener.connectFail(bleDevice, e);

                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The services and currentDevice are stored first because addNotify, called last,
                // reads currentDevice and the UUIDs chosen below.
                serviceList = gatt.getServices();
                currentDevice = bleDevice;
                // Each pass overwrites the UUIDs, so the pair ends as the last service and the
                // last characteristic seen. With services A (a1, a2) and B (b1) the pair is B/b1.
                // If B had no characteristics, the pair would be B/a2, drawn from two different
                // services.
                for (BluetoothGattService service : serviceList) {
                    uuid_service = service.getUuid().toString();
                    List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = service.getCharacteristics();
                    for (BluetoothGattCharacteristic item : bluetoothGattCharacteristics) {
                        uuid_characteristic_indicate = item.getUuid().toString();
                    }
                }
                if (connectListeners != null && connectListeners.size() > 0) {
                    Iterator<BleConnectListener> iterator = connectListeners.iterator();
                    while (iterator.hasNext()) {
                        BleConnectListener listener = iterator.next();
                        listener.onConnectSuccess(bleDevice);
                    }
                }
                //设置一个全局的监听连接通道
                addNotify();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // currentDevice is cleared first, so getCurrentDevMac() returns "" for every
                // listener; the call below is given the disconnected device's address.
                currentDevice = null;
                if (connectListeners != null && connectListeners.size() > 0) {
                    Iterator<BleConnectListener> iterator = connectListeners.iterator();
                    while (iterator.hasNext()) {
                        BleConnectListener listener = iterator.next();
                        listener.onDisConnected(isActiveDisConnected, bleDevice, gatt, status);
                    }
                }
                // Runs after every listener has been told of the disconnect, with the lost
                // device's MAC and the last mode passed to setCurrentMode.
                shutdownGlassesMode(bleDevice.getMac(),getCurrentMode());
            }
        });
    }

    /**
     * Subscribes on the UUID pair chosen in onConnectSuccess for currentDevice; the success and
     * failure callbacks take no action.
     */
    private void addNotify() {
        bleManager.notify(currentDevice, uuid_service, uuid_characteristic_indicate, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {

            }

            @Override
            public void onNotifyFailure(BleException exception) {
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Incoming bytes are logged as a hex string, shown as a toast and passed to
                // notifyListeners.
                final String recvData = HexUtil.bytesToHexString(data);
                Log.d(TAG, "recvData --> " + recvData);
                ToastUtils.show("连接成功222 info");
                for (BleNotifyListener listener : notifyListeners) {
                    listener.notifyMsg(data);
                }

            }
        });
    }


    /**
     * Writes the raw bytes to the same service/characteristic pair used for notifications on
     * currentDevice. The write callbacks take no action, so the caller gets no outcome back.
     */
    public void sendData(byte[] senData) {
        Log.d(TAG, "sendData --> " + HexUtil.bytesToHexString(senData));

        bleManager.write(currentDevice, uuid_service, uuid_characteristic_indicate, senData, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            @Override
            public void onWriteFailure(BleException exception) {
            }
        });

    }

    /**
     * 停止扫描蓝牙设备
     */
    public void stopScan() {
        // Cancels only while the adapter is enabled; with Bluetooth off the call does nothing.
        if (bleManager.isBlueEnable()) {
            bleManager.cancelScan();
        }
    }

    /**
     * 断开蓝牙连接
     **/
    public void disConnecteCurrentDev() {
        // Does nothing when no connect has succeeded or the last device was lost; disConnected
        // below instead drops every device the BleManager holds.
        if (currentDevice != null) {
            bleManager.disconnect(currentDevice);
        }
    }

    /**
     * 断开当前所有蓝牙设备
     **/
    public void disConnected() {
        bleManager.disconnectAllDevice();
    }

    /**
     * 当前是否处于连接状态
     **/
    public boolean getCurrentConnectStatus() {
        // True only when the library reports STATE_CONNECTED for the current device.
        return bleManager.getConnectState(currentDevice) == BluetoothProfile.STATE_CONNECTED;
    }

    public void setCurrentMode(String mCurrentMode) {
        this.currentMode = mCurrentMode;
    }

    public String getCurrentMode() {
        return this.currentMode;
    }

    public String getCurrentDevMac() {
        if (currentDevice != null && currentDevice.getDevice() != null) {
            return currentDevice.getDevice().getAddress();
        } else {
            return "";
        }
    }

    public void shutdownGlassesMode(String mac, String mode) {
    }

    /**
     * Receives each scan phase that scanBle forwards from the library to every registered
     * listener.
     */
    public interface BleScanListener {
        void onScanStarted(boolean success);

        void onScanning(BleDevice result);

        void onScanFinished(List<BleDevice> scanResultList);
    }

    /**
     * Receives the raw notification bytes, not the hex string that is logged.
     */
    public interface BleNotifyListener {
        void notifyMsg(byte[] data);
    }
}
