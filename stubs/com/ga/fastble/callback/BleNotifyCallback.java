// A small working replacement for the BLE library com.ga.fastble (not served by any registry):
// notification events of one characteristic, delivered on the main thread.
package com.ga.fastble.callback;

import com.ga.fastble.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
