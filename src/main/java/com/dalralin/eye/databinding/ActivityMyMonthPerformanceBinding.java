/*
 * Holds typed references to the activity_my_month_performance layout: a LinearLayout root with a
 * RecyclerView and a title bar. inflate builds the tree and bind resolves both children, throwing
 * NullPointerException with the missing view's resource name. The returned object exposes the
 * views as final public fields.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityMyMonthPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityMyMonthPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductList, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.rvProductList = rvProductList;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMonthPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMonthPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the inflater returns the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_my_month_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMonthPerformanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The RecyclerView is checked before the title bar, so if both are absent only rv_product_list
    // is reported.
    missingId: {
      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new ActivityMyMonthPerformanceBinding((LinearLayout) rootView, rvProductList,
          tbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
