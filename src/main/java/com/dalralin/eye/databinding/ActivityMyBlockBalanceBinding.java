/*
 * Holds typed references to the activity_my_block_balance layout: a LinearLayout root with a
 * material TabLayout and a ViewPager. It uses the same ids tl_balance and vp_balance as the
 * activity_my_balance binding, but types tl_balance as TabLayout. bind resolves both and throws
 * naming the first one missing.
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

public final class ActivityMyBlockBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlBalance;

  @NonNull
  public final ViewPager vpBalance;

  private ActivityMyBlockBalanceBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyBlockBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBlockBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; when attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_block_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlockBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the id just looked up, so after a break it names the missing view for the
    // message below.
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

      // Needs both views present and a LinearLayout root, or the cast throws ClassCastException.
      return new ActivityMyBlockBalanceBinding((LinearLayout) rootView, tlBalance, vpBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
