package com.dalralin.eye.util;

import com.dalralin.eye.BuildConfig;

/**
 * The app's own version, as the update check compares it with the server's.
 */
public class SystemUtil {

    public static int getVerCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static String getVerName() {
        return BuildConfig.VERSION_NAME;
    }
}
