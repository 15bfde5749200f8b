/*
 * Fills and clears the three bound view fields of MyOrderActivity. The constructors look up each
 * view by id under a root view and store it in the matching field, and unbind sets those fields
 * back to null, once.
 */
package com.dalralin.eye;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With no root given, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into the message.
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    target.tl_my_order = Utils.findRequiredViewAsType(source, R.id.tl_my_order, "field 'tl_my_order'", TabLayout.class);
    target.vp_my_order = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'vp_my_order'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.tb_titleBar = null;
    target.tl_my_order = null;
    target.vp_my_order = null;
  }
}
