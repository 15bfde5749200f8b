/*
 * Holds typed references to the activity_my_order layout: a LinearLayout root with a title bar, a
 * TabLayout and a ViewPager. bind is the only place where views are resolved, and both inflate
 * methods call it after creating the tree. It throws NullPointerException naming the first child
 * that cannot be found.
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
import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TabLayout tlMyOrder;

  @NonNull
  public final ViewPager vpMyOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbTitleBar,
      @NonNull TabLayout tlMyOrder, @NonNull ViewPager vpMyOrder) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.tlMyOrder = tlMyOrder;
    this.vpMyOrder = vpMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the new root; parent is used only
    // for layout params and, when asked for, for addView.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order is tb_titleBar, tl_my_order, vp_my_order. A failed lookup leaves id on its own
    // value, which the code after the block turns into a message.
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tl_my_order;
      TabLayout tlMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tlMyOrder == null) {
        break missingId;
      }

      id = R.id.vp_my_order;
      ViewPager vpMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpMyOrder == null) {
        break missingId;
      }

      // All three were found; the root must be a LinearLayout or this cast throws.
      return new ActivityMyOrderBinding((LinearLayout) rootView, tbTitleBar, tlMyOrder, vpMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
