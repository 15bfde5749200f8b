/*
 * Holds typed references to the layout_my_welfare_item layout: a LinearLayout child held as
 * llCurrentDataIsEmpty, plus the amount, date and title text views. inflate creates the tree and
 * calls bind, which resolves the four children in order. bind then builds the binding or throws a
 * NullPointerException naming the first child not found. Because llCurrentDataIsEmpty is looked up
 * like the others, bind fails on an item tree that lacks it.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class LayoutMyWelfareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentDataIsEmpty;

  @NonNull
  public final TextView textviewMyWelfareAmount;

  @NonNull
  public final TextView textviewMyWelfareDate;

  @NonNull
  public final TextView textviewMyWelfareTitle;

  /**
   * Only bind calls this, after every lookup returned non-null, so every field of an instance
   * refers to a view inside rootView.
   */
  private LayoutMyWelfareItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentDataIsEmpty, @NonNull TextView textviewMyWelfareAmount,
      @NonNull TextView textviewMyWelfareDate, @NonNull TextView textviewMyWelfareTitle) {
    this.rootView = rootView;
    this.llCurrentDataIsEmpty = llCurrentDataIsEmpty;
    this.textviewMyWelfareAmount = textviewMyWelfareAmount;
    this.textviewMyWelfareDate = textviewMyWelfareDate;
    this.textviewMyWelfareTitle = textviewMyWelfareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static LayoutMyWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not attached, so the returned view is the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_my_welfare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyWelfareItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its ID for the error message.
    int id;
    // For a tree that holds the container and the amount view but no date view, the lookups stop
    // at textview_my_welfare_date and the title is never searched.
    missingId: {
      id = R.id.ll_current_data_is_empty;
      LinearLayout llCurrentDataIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentDataIsEmpty == null) {
        break missingId;
      }

      id = R.id.textview_my_welfare_amount;
      TextView textviewMyWelfareAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewMyWelfareAmount == null) {
        break missingId;
      }

      id = R.id.textview_my_welfare_date;
      TextView textviewMyWelfareDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewMyWelfareDate == null) {
        break missingId;
      }

      id = R.id.textview_my_welfare_title;
      TextView textviewMyWelfareTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewMyWelfareTitle == null) {
        break missingId;
      }

      return new LayoutMyWelfareItemBinding((LinearLayout) rootView, llCurrentDataIsEmpty,
          textviewMyWelfareAmount, textviewMyWelfareDate, textviewMyWelfareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
