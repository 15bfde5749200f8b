// Small working replacement for com.hjq.bar OnTitleBarListener (not served by any registry):
// only the members this app calls.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
