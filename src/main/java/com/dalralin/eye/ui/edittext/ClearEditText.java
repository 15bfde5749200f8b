/*
 * A plain EditText subclass; its only constructor is the two-argument one that XML inflation uses.
 */
package com.dalralin.eye.ui.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of the nickname screen.
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
