/*
 * Wraps the fragment_mine_service_item02 layout, which exposes no child views, so the binding
 * holds only its root. inflate and bind follow the same path as the other bindings, but without
 * any ID lookups.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalralin.eye.R;

import java.util.Objects;

public final class FragmentMineServiceItem02Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentMineServiceItem02Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineServiceItem02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineServiceItem02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine_service_item02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineServiceItem02Binding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView". A
        // non-null root that is not a LinearLayout fails at the cast below with
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentMineServiceItem02Binding((LinearLayout) rootView);
    }
}
