/*
 * Sets the gravity of a dialog's window and does nothing when the dialog has no window.
 */
package com.dalralin.eye.util;

import android.app.Dialog;
import android.view.Window;

public class DialogUtil {

    public static void setGravity(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }
}
