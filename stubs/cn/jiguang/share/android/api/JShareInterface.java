// Plain stand-in for the JShare sign-in service JShareInterface (cn.jiguang.share.android.api) (not served by any registry): only the
// members this app calls. No sign-in service is reached.
// Authorization is never available here: authorize answers onError for action 1 (authorize).
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public final class JShareInterface {

    private static final int ACTION_AUTHORIZE = 1;
    private static final int CODE_NOT_AVAILABLE = -1;

    private JShareInterface() {
    }

    public static void authorize(String platformName, AuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new Platform(platformName),
                ACTION_AUTHORIZE, CODE_NOT_AVAILABLE,
                new UnsupportedOperationException(platformName + " sign-in is not available here")));
    }

    public static void removeAuthorize(String platformName, AuthListener listener) {
    }
}
