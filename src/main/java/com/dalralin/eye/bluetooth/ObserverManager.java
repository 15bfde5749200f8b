package com.dalralin.eye.bluetooth;

import com.ga.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Observable: screens that hold a connection tell every registered Observer when a
 * device dropped.
 */
public class ObserverManager implements Observable {
	private static final ObserverManager instance = new ObserverManager();
	private final List<Observer> observers = new ArrayList<>();

	public static ObserverManager getInstance() {
		return instance;
	}

	@Override
	public void addObserver(Observer observer) {
		observers.add(observer);
	}

	@Override
	public void deleteObserver(Observer observer) {
		observers.remove(observer);
	}

	@Override
	public void notifyObserver(BleDevice device) {
		for (Observer observer : new ArrayList<>(observers)) {
			observer.disConnected(device);
		}
	}
}
