/*
 * Holds the root LinearLayout plus a ProgressBar, a TitleBar and a WebView from the
 * activity_web_page_view layout. inflate builds the tree and may attach it to a parent, then calls
 * bind. bind finds the three children by id in a fixed order and constructs the binding only when
 * all exist. Otherwise it throws, naming the first one missing.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

/**
 * 网页显示页面
 */
public final class ActivityWebPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final WebView webView;

  private ActivityWebPageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TitleBar tbTitleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tbTitleBar = tbTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and the addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A break skips the return and reaches the throw with id still holding the failed lookup.
    // Checks go progress bar, title bar, then web view, so with both progress_bar and web_view
    // absent the message names progress_bar.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWebPageViewBinding((LinearLayout) rootView, progressBar, tbTitleBar,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing web_view
    // gives a message ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
