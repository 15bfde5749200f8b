// A small working replacement for the BLE library com.ga.fastble (not served by any registry):
// the outcome of one write, delivered on the main thread.
package com.ga.fastble.callback;

import com.ga.fastble.exception.BleException;

public abstract class BleWriteCallback {
    /** current/total count packets; each write here is sent as one packet (1 of 1). */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
