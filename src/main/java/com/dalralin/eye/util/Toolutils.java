package com.dalralin.eye.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Mobile-number check and the countdown shown on "send code" buttons.
 */
public class Toolutils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3-9.
     */
    public static boolean CheckMobilePhoneNum(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Counts down on the button ("59s") and keeps it unclickable, then shows text again.
     */
    public static void countdowntime(final TextView button, int seconds, final String text, Context context) {
        button.setClickable(false);
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setClickable(true);
            }
        }.start();
    }
}
