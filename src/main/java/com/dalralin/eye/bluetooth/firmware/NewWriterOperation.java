package com.dalralin.eye.bluetooth.firmware;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Packet framing of the older OTA path (see BluetoothLeClass): a 9-byte header, then the data.
 * Header: cmd (1 byte), payload length (2), address (4), data length (2), little-endian.
 */
public class NewWriterOperation {

    public void send_data(int cmd, int addr, byte[] data, int len, BluetoothGattCharacteristic characteristic, BluetoothLeClass bleclass) {
        int dataLen = data == null ? 0 : len;
        byte[] packet = new byte[9 + dataLen];
        packet[0] = (byte) cmd;
        packet[1] = (byte) ((6 + dataLen) & 0xff);
        packet[2] = (byte) (((6 + dataLen) >> 8) & 0xff);
        for (int i = 0; i < 4; i++) {
            packet[3 + i] = (byte) ((addr >> (8 * i)) & 0xff);
        }
        packet[7] = (byte) (dataLen & 0xff);
        packet[8] = (byte) ((dataLen >> 8) & 0xff);
        if (dataLen > 0) {
            System.arraycopy(data, 0, packet, 9, dataLen);
        }
        characteristic.setValue(packet);
        bleclass.writeCharacteristic(characteristic);
    }

    /** The first two bytes of a reply, little-endian. */
    public int bytetochar(byte[] data) {
        return (data[0] & 0xff) | ((data[1] & 0xff) << 8);
    }

    /** The first four bytes of a reply, little-endian. */
    public int bytetoint(byte[] data) {
        return (data[0] & 0xff) | ((data[1] & 0xff) << 8) | ((data[2] & 0xff) << 16) | ((data[3] & 0xff) << 24);
    }
}
