/*
 * Looks up MyWelfareFragment's list and refresh layout in the inflated view and assigns them,
 * throwing when an id is absent or has an unexpected type. unbind drops the fragment reference and
 * nulls both fields, and a second unbind throws.
 */
package com.dalralin.eye.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalralin.eye.R;

public class MyWelfareFragment_ViewBinding implements Unbinder {
  private MyWelfareFragment target;

  public MyWelfareFragment_ViewBinding(MyWelfareFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWelfareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
