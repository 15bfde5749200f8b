/*
 * Binds the activity_order_archives layout, whose LinearLayout root holds a Button and a TitleBar.
 * inflate builds the tree and passes its root to bind. bind looks up both children by id and only
 * then builds the binding, so its public fields are set once and are never null.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityOrderArchivesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TitleBar tbTitleBar;

    /**
     * Private, so instances come only from bind, after both lookups have passed.
     */
    private ActivityOrderArchivesBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull TitleBar tbTitleBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.tbTitleBar = tbTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderArchivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderArchivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching is done by hand so that root, not the
        // parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_order_archives, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderArchivesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The Button is looked up first, so if both views are missing the error names
            // btn_submit.
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.tb_titleBar;
            TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleBar == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException here.
            return new ActivityOrderArchivesBinding((LinearLayout) rootView, btnSubmit,
                    tbTitleBar);
        }
        // Reached only through a break, when id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
