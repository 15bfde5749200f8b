/*
 * Gives typed access to the customer-service layout: a LinearLayout root holding a TitleBar and
 * three LinearLayout containers. inflate builds the tree and passes it to bind, which looks up the
 * four children in order, throwing with the first missing id's name, and only then constructs the
 * binding, so all four public fields are non-null.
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

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final LinearLayout uiLinerlayoutAreaServicer;

  @NonNull
  public final LinearLayout uiLinerlayoutOnlineCustomer;

  @NonNull
  public final LinearLayout uiLinerlayoutWechatServicer;

  /**
   * The three container parameters share a type, so their order here must match bind's call, or
   * the fields would point at the wrong containers without any compile error.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbTitleBar, @NonNull LinearLayout uiLinerlayoutAreaServicer,
      @NonNull LinearLayout uiLinerlayoutOnlineCustomer,
      @NonNull LinearLayout uiLinerlayoutWechatServicer) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.uiLinerlayoutAreaServicer = uiLinerlayoutAreaServicer;
    this.uiLinerlayoutOnlineCustomer = uiLinerlayoutOnlineCustomer;
    this.uiLinerlayoutWechatServicer = uiLinerlayoutWechatServicer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; attaching is
    // done below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Example: with ui_linerlayout_online_customer absent, the title bar and first container
    // lookups succeed, the third breaks, and the message names that id; the last container is
    // never searched.
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.ui_linerlayout_area_servicer;
      LinearLayout uiLinerlayoutAreaServicer = ViewBindings.findChildViewById(rootView, id);
      if (uiLinerlayoutAreaServicer == null) {
        break missingId;
      }

      id = R.id.ui_linerlayout_online_customer;
      LinearLayout uiLinerlayoutOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (uiLinerlayoutOnlineCustomer == null) {
        break missingId;
      }

      id = R.id.ui_linerlayout_wechat_servicer;
      LinearLayout uiLinerlayoutWechatServicer = ViewBindings.findChildViewById(rootView, id);
      if (uiLinerlayoutWechatServicer == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, tbTitleBar,
          uiLinerlayoutAreaServicer, uiLinerlayoutOnlineCustomer, uiLinerlayoutWechatServicer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
