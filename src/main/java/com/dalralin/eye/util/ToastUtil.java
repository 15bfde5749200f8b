package com.dalralin.eye.util;

import android.view.Gravity;

import com.hjq.toast.ToastUtils;

/**
 * Toasts shown in the middle of the screen.
 */
public class ToastUtil {

    public static void showCenter(String msg) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(msg);
    }
}
