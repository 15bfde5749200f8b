// A small working replacement for the BLE library com.ga.fastble (not served by any registry):
// connection events, delivered on the main thread.
package com.ga.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.ga.fastble.data.BleDevice;
import com.ga.fastble.exception.BleException;

public abstract class BleGattCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    /** Called once the services are discovered. */
    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
