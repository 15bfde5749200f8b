/*
 * Binds the account TextView, SlidingTabLayout and ViewPager of MyWelfareActivity by id under a
 * root view, and clears them in unbind. The one-argument constructor searches the window's decor
 * view.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class MyWelfareActivity_ViewBinding implements Unbinder {
  private MyWelfareActivity target;

  public MyWelfareActivity_ViewBinding(MyWelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWelfareActivity_ViewBinding(MyWelfareActivity target, View source) {
    this.target = target;

    // The field name differs from the id tv_my_welfare_account; the quoted string names the field,
    // so lookup errors point at the Java side.
    target.myWelfareAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_welfare_account, "field 'myWelfareAccount'", TextView.class);
    target.tabLayoutData = Utils.findRequiredViewAsType(source, R.id.tabLayout_data, "field 'tabLayoutData'", SlidingTabLayout.class);
    target.viewPagerData = Utils.findRequiredViewAsType(source, R.id.viewPager_data, "field 'viewPagerData'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyWelfareActivity target = this.target;
    // A second unbind throws, because the line below has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWelfareAccount = null;
    target.tabLayoutData = null;
    target.viewPagerData = null;
  }
}
