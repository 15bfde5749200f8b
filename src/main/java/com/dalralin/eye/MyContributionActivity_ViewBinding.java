/*
 * Finds the TabLayout and ViewPager that MyContributionActivity annotates and assigns them to its
 * fields. The one-argument constructor searches the window's decor view, and each lookup fails if
 * its id is absent or has the wrong view type. unbind nulls both fields and the activity
 * reference, and a second call throws.
 */
package com.dalralin.eye;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MyContributionActivity_ViewBinding implements Unbinder {
  private MyContributionActivity target;

  @UiThread
  public MyContributionActivity_ViewBinding(MyContributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContributionActivity_ViewBinding(MyContributionActivity target, View source) {
    this.target = target;

    target.tabLayoutData = Utils.findRequiredViewAsType(source, R.id.tabLayout_data, "field 'tabLayoutData'", TabLayout.class);
    target.viewPagerData = Utils.findRequiredViewAsType(source, R.id.viewPager_data, "field 'viewPagerData'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutData = null;
    target.viewPagerData = null;
  }
}
