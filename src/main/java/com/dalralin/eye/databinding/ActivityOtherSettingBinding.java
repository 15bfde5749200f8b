/*
 * Binds the activity_other_setting layout, whose root is a RelativeLayout holding three Buttons, a
 * GifImageView and two LinearLayouts. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up all six children by id in declaration order and passes them to the
 * private constructor only once every one is found. The first absent child stops the lookup and is
 * named in a NullPointerException, so a binding never exists with a view missing.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityOtherSettingBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so the layout root must be one; bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDel;

    @NonNull
    public final Button btnPre;

    @NonNull
    public final Button btnToken;

    @NonNull
    public final GifImageView image;

    @NonNull
    public final LinearLayout layoutBtn;

    @NonNull
    public final LinearLayout layoutTop;

    private ActivityOtherSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDel,
            @NonNull Button btnPre, @NonNull Button btnToken, @NonNull GifImageView image,
            @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutTop) {
        this.rootView = rootView;
        this.btnDel = btnDel;
        this.btnPre = btnPre;
        this.btnToken = btnToken;
        this.image = image;
        this.layoutBtn = layoutBtn;
        this.layoutTop = layoutTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens by hand so that bind receives
        // the inflated root.
        View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Order matters for the error: with btn_pre and image both missing, btn_pre is
            // reported, since it is checked earlier.
            id = R.id.btn_del;
            Button btnDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.btn_pre;
            Button btnPre = ViewBindings.findChildViewById(rootView, id);
            if (btnPre == null) {
                break missingId;
            }

            id = R.id.btn_token;
            Button btnToken = ViewBindings.findChildViewById(rootView, id);
            if (btnToken == null) {
                break missingId;
            }

            // The lookup is typed as GifImageView, so the view with this id must be one for the
            // assignment to succeed.
            id = R.id.image;
            GifImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout_btn;
            LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            // The last lookup; if it fails, id still holds layout_top when the name is resolved.
            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all six children are found.
            return new ActivityOtherSettingBinding((RelativeLayout) rootView, btnDel, btnPre,
                    btnToken, image, layoutBtn, layoutTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
