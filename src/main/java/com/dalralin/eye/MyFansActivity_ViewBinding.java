/*
 * Finds MyFansActivity's title bar, ViewPager and TabLayout in its layout and assigns them to the
 * annotated fields. The one-argument constructor searches the window's decor view, so the
 * activity's content view must be set first. Each lookup fails at once if its id is missing or has
 * the wrong type. unbind nulls all three fields and the stored activity, and throws on a second
 * call.
 */
package com.dalralin.eye;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    target.vp_fans = Utils.findRequiredViewAsType(source, R.id.vp_fans, "field 'vp_fans'", ViewPager.class);
    target.tl_fans = Utils.findRequiredViewAsType(source, R.id.tl_fans, "field 'tl_fans'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_titleBar = null;
    target.vp_fans = null;
    target.tl_fans = null;
  }
}
