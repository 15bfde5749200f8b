/*
 * Wires MyContributionFragment's two view fields from the inflated layout and clears them again.
 * The constructor looks up each id and throws if the view is absent or of another type. unbind
 * drops the target and nulls both fields, and throws if it is called a second time.
 */
package com.dalralin.eye.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalralin.eye.R;

public class MyContributionFragment_ViewBinding implements Unbinder {
  private MyContributionFragment target;

  public MyContributionFragment_ViewBinding(MyContributionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyContributionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
