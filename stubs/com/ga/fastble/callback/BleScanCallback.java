// A small working replacement for the BLE library com.ga.fastble (not served by any registry):
// scan events, delivered on the main thread.
package com.ga.fastble.callback;

import com.ga.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    /** Every advertisement that matches the rule, repeats included. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** Each matching device once per scan. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
