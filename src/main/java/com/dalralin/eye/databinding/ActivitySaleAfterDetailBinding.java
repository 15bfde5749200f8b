/*
 * Wraps the after-sale detail layout's root LinearLayout and exposes no child views, so bind only
 * checks for null and casts.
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

public final class ActivitySaleAfterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySaleAfterDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleAfterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleAfterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; it is added to parent below only when asked.
    View root = inflater.inflate(R.layout.activity_sale_after_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleAfterDetailBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, null is the only input rejected, and the message holds just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ActivitySaleAfterDetailBinding((LinearLayout) rootView);
  }
}
