// Small working replacement for com.liys.dialoglib LDialog (not served by any registry): only the
// members this app calls. A Dialog showing one layout.
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LDialog extends Dialog {

    private final int layoutId;

    public LDialog(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Sets the layout as the content view. */
    public LDialog with() {
        setContentView(layoutId);
        return this;
    }

    /** Window background in the given colour resource. */
    public LDialog setBgColor(int colorRes) {
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getColor(colorRes)));
        return this;
    }

    /** Window width as a share of the screen width. */
    public LDialog setWidthRatio(double ratio) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * ratio);
        getWindow().setAttributes(lp);
        return this;
    }

    public <T extends View> T getView(int id) {
        return findViewById(id);
    }
}
