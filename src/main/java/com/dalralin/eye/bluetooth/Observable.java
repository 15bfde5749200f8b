/*
 * Subject contract that adds, removes and notifies Observers with a BleDevice.
 */
package com.dalralin.eye.bluetooth;

import com.ga.fastble.data.BleDevice;

public interface Observable {
	void addObserver(Observer observer);

	void deleteObserver(Observer observer);

	void notifyObserver(BleDevice device);
}
