/*
 * Binds the share layout, finding two ImageViews and a ViewFlipper under a root LinearLayout.
 * inflate creates the layout, optionally adds it to a parent, then calls bind, which looks up the
 * three children in order and throws naming the first one missing. No flipping or image loading
 * happens here; callers drive the ViewFlipper through the viewflipper field.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class ActivityShareGroupBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPengyouquan;

  @NonNull
  public final ImageView ivWechat;

  /**
   * The ViewFlipper found under the ID viewflipper; its child views are not bound here.
   */
  @NonNull
  public final ViewFlipper viewflipper;

  private ActivityShareGroupBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPengyouquan, @NonNull ImageView ivWechat,
      @NonNull ViewFlipper viewflipper) {
    this.rootView = rootView;
    this.ivPengyouquan = ivPengyouquan;
    this.ivWechat = ivWechat;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToParent is false; parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.activity_share_group_buy, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGroupBuyBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error below reports the ID that failed.
    int id;
    // iv_pengyouquan is checked first, then iv_wechat, then viewflipper; the first null ends the
    // block.
    missingId: {
      id = R.id.iv_pengyouquan;
      ImageView ivPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (ivPengyouquan == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      ViewFlipper viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout, otherwise ClassCastException.
      return new ActivityShareGroupBuyBinding((LinearLayout) rootView, ivPengyouquan, ivWechat,
          viewflipper);
    }
    // getResourceName gives the missing ID's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
