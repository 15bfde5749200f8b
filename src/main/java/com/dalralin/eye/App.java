package com.dalralin.eye;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;

/**
 * Application: sets up the libraries the screens use (Hawk storage, toasts) and hands out the
 * application context.
 */
public class App extends Application {

    private static Context context;

    /**
     * When true, a dropped glasses link counts as intended and the background link does not
     * reconnect it.
     */
    public static boolean isNormalDisConnectBle = false;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Hawk.init(this).build();
        ToastUtils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
