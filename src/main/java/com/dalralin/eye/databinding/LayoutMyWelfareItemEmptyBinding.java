/*
 * Wraps the layout_my_welfare_item_empty layout, which exposes no child views, so the binding
 * carries only its LinearLayout root. inflate creates the tree and bind wraps it without any ID
 * lookups.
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

public final class LayoutMyWelfareItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMyWelfareItemEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyWelfareItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyWelfareItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root; addView below attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_welfare_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyWelfareItemEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; the cast below then
    // requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMyWelfareItemEmptyBinding((LinearLayout) rootView);
  }
}
