/*
 * Receiver contract with one callback that takes a BleDevice.
 */
package com.dalralin.eye.bluetooth;

import com.ga.fastble.data.BleDevice;

public interface Observer {
	void disConnected(BleDevice bleDevice);
}
