/*
 * Binds the fragment_mall layout, a LinearLayout root holding a cart image, a SmartRefreshLayout
 * and a RecyclerView. inflate creates the tree and hands it to bind, which finds all three by ID
 * or throws on the first missing one.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalralin.eye.R;

/**
 * 「商城」 主页 布局
 */
public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoCart;

  /**
   * Here the SmartRefreshLayout is a child found by its own ID, not the root, so the holder and
   * getRoot refer to different views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoCart,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.ivGoCart = ivGoCart;
    this.refreshLayout = refreshLayout;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the LinearLayout root is returned and attached
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_go_cart, refreshLayout, ui_recycler_view; a break leaves id on the first one
    // not found.
    missingId: {
      id = R.id.iv_go_cart;
      ImageView ivGoCart = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ui_recycler_view;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // The fragment_mall root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMallBinding((LinearLayout) rootView, ivGoCart, refreshLayout,
          uiRecyclerView);
    }
    // getResourceName turns the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
