/*
 * Holds typed references to the activity_my_sale_after_history layout: a LinearLayout root with a
 * RecyclerView and a title bar. inflate creates the tree and bind resolves the two children,
 * throwing on the first absent one. A returned binding therefore always has both fields set.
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

public final class ActivityMySaleAfterHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityMySaleAfterHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDataList, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.rvDataList = rvDataList;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySaleAfterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySaleAfterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_sale_after_history, parent, false);
    // Reached only when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySaleAfterHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // rv_data_list is checked first, so it is the id reported if both views are missing.
    missingId: {
      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new ActivityMySaleAfterHistoryBinding((LinearLayout) rootView, rvDataList, tbTitleBar);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
