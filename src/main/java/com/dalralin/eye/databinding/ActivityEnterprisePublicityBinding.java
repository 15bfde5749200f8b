/*
 * Gives typed access to the views of the activity_enterprise_publicity layout, whose root is a
 * LinearLayout holding a TitleBar and a WebView. Both inflate overloads build the tree from that
 * layout and pass it to bind. bind finds each child by ID and only then calls the private
 * constructor, so a finished instance holds no null view.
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

public final class ActivityEnterprisePublicityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final WebView webView;

  private ActivityEnterprisePublicityBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEnterprisePublicityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisePublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself; parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_enterprise_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisePublicityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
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

      return new ActivityEnterprisePublicityBinding((LinearLayout) rootView, tbTitleBar, webView);
    }
    // Here id holds the ID whose lookup failed, so a missing web_view is reported by its own
    // resource name and not the title bar's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
