// Small working replacement for com.lzy.okgo Progress (not served by any registry): only the
// members this app calls.
package com.lzy.okgo.model;

public class Progress {

    /** Share of the download done, 0 to 1. */
    public float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}
