/*
 * Butter Knife binding for OrderListActivity: the constructor looks up the tab layout and view
 * pager and stores them in the activity's tl_fans and vp_fans fields, and unbind clears both once.
 */
package com.dalralin.eye;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Without a given root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.tl_fans = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tl_fans'", TabLayout.class);
    target.vp_fans = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'vp_fans'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_fans = null;
    target.vp_fans = null;
  }
}
