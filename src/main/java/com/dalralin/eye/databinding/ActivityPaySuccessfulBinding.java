/*
 * Binds the activity_pay_successful layout: a LinearLayout root with two Buttons, a TitleBar and a
 * plain View. inflate builds the tree and hands its root to bind. bind looks up the four children
 * by id, in declaration order, before it creates the binding. The first one not found stops the
 * lookup and is named in a NullPointerException.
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

public final class ActivityPaySuccessfulBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnViewOrder;

    @NonNull
    public final Button btnViewVideo;

    @NonNull
    public final TitleBar tbTitleBar;

    /**
     * Typed as plain View, so any view class with the id view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private ActivityPaySuccessfulBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnViewOrder, @NonNull Button btnViewVideo,
            @NonNull TitleBar tbTitleBar, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnViewOrder = btnViewOrder;
        this.btnViewVideo = btnViewVideo;
        this.tbTitleBar = tbTitleBar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attachment is done by hand so the root is what bind
        // receives.
        View root = inflater.inflate(R.layout.activity_pay_successful, parent, false);
        // A true flag needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaySuccessfulBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Buttons are checked first, so if btn_view_order and tb_titleBar are both missing,
            // btn_view_order is reported.
            id = R.id.btn_view_order;
            Button btnViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnViewOrder == null) {
                break missingId;
            }

            id = R.id.btn_view_video;
            Button btnViewVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnViewVideo == null) {
                break missingId;
            }

            id = R.id.tb_titleBar;
            TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleBar == null) {
                break missingId;
            }

            // The final lookup; a break here reports view_line, because id was set just before it.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all four children are found.
            return new ActivityPaySuccessfulBinding((LinearLayout) rootView, btnViewOrder,
                    btnViewVideo, tbTitleBar, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, when id holds the child that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
