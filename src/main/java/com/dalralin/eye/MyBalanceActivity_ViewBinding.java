/*
 * Finds the TabLayout and ViewPager that MyBalanceActivity marks with @BindView and assigns them
 * to its fields; unbind nulls both fields and the stored activity, and throws if it is called
 * twice.
 */
package com.dalralin.eye;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target, View source) {
    this.target = target;

    target.tl_balance = Utils.findRequiredViewAsType(source, R.id.tl_balance, "field 'tl_balance'", TabLayout.class);
    target.vp_balance = Utils.findRequiredViewAsType(source, R.id.vp_balance, "field 'vp_balance'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_balance = null;
    target.vp_balance = null;
  }
}
