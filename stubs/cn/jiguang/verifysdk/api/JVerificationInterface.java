// Plain stand-in for the JVerification one-tap sign-in service JVerificationInterface (cn.jiguang.verifysdk.api, not
// served by any registry): only the members this app calls. No sign-in service is reached.
// One-tap sign-in is never available here: every call answers with code 2016 ("network does not
// support verification"), which sends AutoLoginActivity down its failure path.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {

    private static final int CODE_NOT_AVAILABLE = 2016;
    private static final String NOT_AVAILABLE = "one-tap log-in is not available here";

    private static JVerifyUIConfig portraitConfig;
    private static JVerifyUIConfig landscapeConfig;

    private JVerificationInterface() {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        post(() -> listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE));
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        post(() -> listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, null));
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        loginAuth(context, listener);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public static void dismissLoginAuthActivity() {
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
