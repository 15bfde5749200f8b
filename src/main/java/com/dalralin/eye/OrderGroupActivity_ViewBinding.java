/*
 * Looks up the title bar, tab layout and pager of OrderGroupActivity by id under a root view and
 * stores them in its fields. unbind sets those fields to null and can run only once. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.dalralin.eye;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public class OrderGroupActivity_ViewBinding implements Unbinder {
  private OrderGroupActivity target;

  public OrderGroupActivity_ViewBinding(OrderGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderGroupActivity_ViewBinding(OrderGroupActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, with the quoted field name in the
    // message.
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'view_page'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tb_titleBar = null;
    target.tab_layout = null;
    target.view_page = null;
  }
}
