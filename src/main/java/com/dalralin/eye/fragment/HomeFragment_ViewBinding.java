/*
 * Wires HomeFragment to its layout: the two TextView fields are looked up and assigned, and the
 * fragment's onClick handler is attached to them and to the introduction image, each through a
 * debouncing listener. Each clicked view is also kept here so unbind can detach its listener after
 * nulling the fragment's fields.
 */
package com.dalralin.eye.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalralin.eye.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View learnMoreView;
  private View buyNowView;
  private View introductionPlatformView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The same lookup feeds both the field and the click handler, so the view's id must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_learn_more, "field 'tv_learn_more' and method 'onClick'");
    target.tv_learn_more = Utils.castView(view, R.id.tv_learn_more, "field 'tv_learn_more'", TextView.class);
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tv_buy_now' and method 'onClick'");
    target.tv_buy_now = Utils.castView(view, R.id.tv_buy_now, "field 'tv_buy_now'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only a click handler is bound here, so the view is neither cast nor assigned to a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.imageView_introduction_platform, "method 'onClick'");
    introductionPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_learn_more = null;
    target.tv_buy_now = null;

    // Each listener captured the fragment, so detaching them releases it along with the views.
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    introductionPlatformView.setOnClickListener(null);
    introductionPlatformView = null;
  }
}
