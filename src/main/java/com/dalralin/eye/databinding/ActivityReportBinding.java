/*
 * Binds the report layout by finding nine children under its root LinearLayout: four LinearLayout
 * rows, a TitleBar and four TextViews. The inflate overloads both hand the inflated view to bind,
 * and bind either returns a binding with all nine children found or throws, so no public field is
 * ever null. Nothing here sets text or listeners; callers read the fields and drive the views
 * themselves. getRoot returns the outer LinearLayout.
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

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBlockBalance;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView uiTextviewBalance;

  @NonNull
  public final TextView uiTextviewBlockBalance;

  @NonNull
  public final TextView uiTextviewCartNumber;

  @NonNull
  public final TextView uiTextviewSuperVipDeposit;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBlockBalance, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llDeposit, @NonNull TitleBar tbTitleBar,
      @NonNull TextView uiTextviewBalance, @NonNull TextView uiTextviewBlockBalance,
      @NonNull TextView uiTextviewCartNumber, @NonNull TextView uiTextviewSuperVipDeposit) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.llBlockBalance = llBlockBalance;
    this.llCart = llCart;
    this.llDeposit = llDeposit;
    this.tbTitleBar = tbTitleBar;
    this.uiTextviewBalance = uiTextviewBalance;
    this.uiTextviewBlockBalance = uiTextviewBlockBalance;
    this.uiTextviewCartNumber = uiTextviewCartNumber;
    this.uiTextviewSuperVipDeposit = uiTextviewSuperVipDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not attached to any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout root rather than
    // parent; parent, when given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Adding the root is a separate step, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below knows which ID failed.
    int id;
    // Lookups run in the order the fields are declared and stop at the first null; for example, if
    // ll_cart is missing, the six lookups after it never run and the error names ll_cart.
    missingId: {
      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_block_balance;
      LinearLayout llBlockBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBlockBalance == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.ui_textview_balance;
      TextView uiTextviewBalance = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewBalance == null) {
        break missingId;
      }

      id = R.id.ui_textview_block_balance;
      TextView uiTextviewBlockBalance = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewBlockBalance == null) {
        break missingId;
      }

      id = R.id.ui_textview_cart_number;
      TextView uiTextviewCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewCartNumber == null) {
        break missingId;
      }

      id = R.id.ui_textview_super_vip_deposit;
      TextView uiTextviewSuperVipDeposit = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewSuperVipDeposit == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ActivityReportBinding((LinearLayout) rootView, llBalance, llBlockBalance, llCart,
          llDeposit, tbTitleBar, uiTextviewBalance, uiTextviewBlockBalance, uiTextviewCartNumber,
          uiTextviewSuperVipDeposit);
    }
    // Only reached through a break; the resource name makes the exception message readable instead
    // of showing a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
