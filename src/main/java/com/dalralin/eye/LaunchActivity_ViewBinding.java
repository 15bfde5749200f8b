/*
 * Binds the annotated fields of LaunchActivity to views found under a given root, and routes taps
 * on tv_skip to onViewClicked through a debouncing listener. The one-argument constructor uses the
 * activity window's decor view as that root. unbind reverses the binding once: it nulls the
 * target's fields and detaches the click listener, and a second call throws IllegalStateException.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  private View tvSkipView;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that is thrown when the id is missing or
    // the view has another type.
    target.iv_start_bg_image = Utils.findRequiredViewAsType(source, R.id.iv_start_bg_image, "field 'iv_start_bg_image'", ImageView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onViewClicked'");
    target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    // Kept so unbind can detach the listener after the target's field has been cleared.
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_launch_gif = Utils.findRequiredViewAsType(source, R.id.ll_launch_gif, "field 'll_launch_gif'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_start_bg_image = null;
    target.tv_second = null;
    target.tv_skip = null;
    target.ll_launch_gif = null;

    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
