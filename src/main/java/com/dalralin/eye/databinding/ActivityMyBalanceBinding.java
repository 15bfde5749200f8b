/*
 * Holds typed references to the activity_my_balance layout: a LinearLayout root containing a
 * SlidingTabLayout and a ViewPager. inflate creates the tree and bind resolves both children. bind
 * throws NullPointerException with the resource name of whichever child is absent, so a returned
 * object always holds both.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.dalralin.eye.R;

public final class ActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tlBalance;

  @NonNull
  public final ViewPager vpBalance;

  private ActivityMyBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tlBalance, @NonNull ViewPager vpBalance) {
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
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    // Attaching happens here rather than in the inflater; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If tl_balance is missing, the ViewPager is never looked up and the message names tl_balance;
    // vp_balance can be reported only when the tab layout exists.
    missingId: {
      id = R.id.tl_balance;
      SlidingTabLayout tlBalance = ViewBindings.findChildViewById(rootView, id);
      if (tlBalance == null) {
        break missingId;
      }

      id = R.id.vp_balance;
      ViewPager vpBalance = ViewBindings.findChildViewById(rootView, id);
      if (vpBalance == null) {
        break missingId;
      }

      return new ActivityMyBalanceBinding((LinearLayout) rootView, tlBalance, vpBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
