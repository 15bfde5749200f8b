/*
 * Wraps the activity_glasses_report_data layout, a LinearLayout root holding a TitleBar and a
 * WebView. The inflate overloads create the tree and pass its root to bind, which requires both
 * children before it builds the object.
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
import com.tencent.smtt.sdk.WebView;

public final class ActivityGlassesReportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final WebView webView;

  private ActivityGlassesReportDataBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbTitleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlassesReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlassesReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view, which bind needs;
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_glasses_report_data, parent, false);
    if (attachToParent) {
      // Attaching by hand means a true attachToParent with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlassesReportDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return below.
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both views exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityGlassesReportDataBinding((LinearLayout) rootView, tbTitleBar, webView);
    }
    // When only the WebView is absent, id is R.id.web_view here, and the message carries that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
