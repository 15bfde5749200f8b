package com.dalralin.eye.bluetooth.firmware;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.Collections;
import java.util.List;

/**
 * Raw GATT helper of the older OTA path in FirmwareUploadActivity (doSendFileByBluetooth, which
 * nothing calls). The upgrade itself goes through Nordic DFU; FirmwareUploadActivity only checks
 * initialize() here, so this class holds no connection of its own: with none, it has no services
 * and no MTU to change.
 */
public class BluetoothLeClass {
    private static final BluetoothLeClass instance = new BluetoothLeClass();
    public volatile boolean mtuChange = false;
    public volatile int mtuSize = 23;

    public static BluetoothLeClass getInstance() {
        return instance;
    }

    /** False when the phone has no Bluetooth adapter. */
    public boolean initialize() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        return Collections.emptyList();
    }

    public boolean requestMtu(int mtu) {
        return false;
    }

    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        return false;
    }

    public interface OnConnectingListener {
        void onConnecting(BluetoothGatt gatt);
    }

    public interface OnConnectListener {
        void onConnect(BluetoothGatt gatt);
    }

    public interface OnDisconnectListener {
        void onDisconnect(BluetoothGatt gatt);
    }

    public interface OnServiceDiscoverListener {
        void onServiceDiscover(BluetoothGatt gatt);
    }

    public interface OnRecvDataListerner {
        void OnCharacteristicRecv(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }

    public interface OnWriteDataListener {
        void OnCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
    }
}
