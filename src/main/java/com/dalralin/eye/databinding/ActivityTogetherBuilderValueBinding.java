/*
 * Holds the root LinearLayout plus a TabLayout and a ViewPager from the
 * activity_together_builder_value layout. inflate builds the tree and may attach it, then bind
 * looks up both children by id. bind constructs the binding only if both exist, and otherwise
 * throws with the missing id's name.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalralin.eye.R;

/**
 * 共建价值页面
 */
public final class ActivityTogetherBuilderValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlBalance;

  @NonNull
  public final ViewPager vpBalance;

  private ActivityTogetherBuilderValueBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlBalance, @NonNull ViewPager vpBalance) {
    this.rootView = rootView;
    this.tlBalance = tlBalance;
    this.vpBalance = vpBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTogetherBuilderValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTogetherBuilderValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and the addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_together_builder_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTogetherBuilderValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The tab layout is looked up first, so if both views are absent the error names tl_balance. A
    // break skips the return and reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.tl_balance;
      TabLayout tlBalance = ViewBindings.findChildViewById(rootView, id);
      if (tlBalance == null) {
        break missingId;
      }

      id = R.id.vp_balance;
      ViewPager vpBalance = ViewBindings.findChildViewById(rootView, id);
      if (vpBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTogetherBuilderValueBinding((LinearLayout) rootView, tlBalance, vpBalance);
    }
    // getResourceName maps the numeric id to its package:type/entry form, ending in id/vp_balance
    // when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
