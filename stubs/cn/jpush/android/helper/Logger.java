// Small working replacement for the JPush Logger (cn.jpush.android.helper, not served by any
// registry): only the members this app calls, written to android.util.Log.
package cn.jpush.android.helper;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void dd(String tag, String msg) {
        Log.d(tag, msg);
    }
}
