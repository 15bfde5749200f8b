/*
 * Callback contract that BluetoothManager forwards to every registered listener on connection
 * start, failure, success and disconnect.
 */
package com.dalralin.eye.bluetooth;

import android.bluetooth.BluetoothGatt;

import com.ga.fastble.data.BleDevice;
import com.ga.fastble.exception.BleException;

public interface BleConnectListener {
    void onStartConnect();
    void connectFail(BleDevice bleDevice, BleException e);
    void onConnectSuccess(BleDevice bleDevice);
    void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status);
}
