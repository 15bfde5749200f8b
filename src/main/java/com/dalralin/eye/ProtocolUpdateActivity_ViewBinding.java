/*
 * Connects a ProtocolUpdateActivity to its views. The constructor binds tb_titleBar to the
 * activity field and gives the three document rows debounced click listeners that all call the
 * activity's onViewClicked, keeping each row in a private field. unbind clears the title bar field
 * and those listeners, and throws IllegalStateException if the bindings were already cleared.
 */
package com.dalralin.eye;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

public class ProtocolUpdateActivity_ViewBinding implements Unbinder {
  private ProtocolUpdateActivity target;

  /**
   * The three rows are held only here, not on the activity, so these fields are the only way
   * unbind reaches them to remove their listeners.
   */
  private View view2131231360;

  private View view2131231363;

  private View view2131231359;

  public ProtocolUpdateActivity_ViewBinding(ProtocolUpdateActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolUpdateActivity_ViewBinding(final ProtocolUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.rl_user_notification, "method 'onViewClicked'");
    view2131231360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wear_specification, "method 'onViewClicked'");
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onViewClicked'");
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolUpdateActivity target = this.target;
    // A second unbind finds target already null and throws instead of calling setOnClickListener
    // on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_titleBar = null;

    view2131231360.setOnClickListener(null);
    view2131231360 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
  }
}
