/*
 * Connects the tvSure view in a VerDialog to its onViewClicked method, and unbind later removes
 * that click listener.
 */
package com.dalralin.eye.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalralin.eye.R;

public class VerDialog_ViewBinding implements Unbinder {
    private VerDialog target;

    private View tvSureView;

    @UiThread
    public VerDialog_ViewBinding(VerDialog target) {
        // Searches the dialog's window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerDialog_ViewBinding(final VerDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvSure, "method 'onViewClicked'");
        tvSureView = view;
        // Drops repeat clicks that arrive in quick succession, then forwards the tapped view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
