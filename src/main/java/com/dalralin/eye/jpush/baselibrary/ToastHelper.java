/*
 * Shows a short message through the ToastUtils library with the d_toast_customs layout, centered
 * on screen. showOk and showOther differ only in the mipmap they load into the iv_icon view of a
 * layout they inflate themselves.
 */
package com.dalralin.eye.jpush.baselibrary;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.dalralin.eye.R;

/**
 * Toast帮助类
 */
public class ToastHelper {
    /**
     * The private constructor blocks instantiation, so callers use the static methods only.
     */
    private ToastHelper() {

    }

    /**
     * 显示成功提示Toast
     */
    public static void showOk(Context context, String msg) {
        // 自定义布局显示
        ImageView icon = LayoutInflater.from(context).inflate(R.layout.d_toast_customs, null)
                .findViewById(R.id.iv_icon);
        icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.d_ic_toast_ok));
        ToastUtils.setView(R.layout.d_toast_customs);
        // The static ToastUtils settings are set before show, so this message uses the custom
        // layout, centered with zero x and y offset.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(msg);
    }

    /**
     * 显示其他提示Toast
     */
    public static void showOther(Context context, String msg) {
        // 自定义布局显示
        ImageView icon = LayoutInflater.from(context).inflate(R.layout.d_toast_customs, null)
                .findViewById(R.id.iv_icon);
        icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.d_ic_toast_other));
        ToastUtils.setView(R.layout.d_toast_customs);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(msg);
    }
}
