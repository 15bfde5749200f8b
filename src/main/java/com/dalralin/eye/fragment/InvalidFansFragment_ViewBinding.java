/*
 * Connects InvalidFansFragment to its inflated layout: the constructor looks up the RecyclerView
 * and refresh layout by id and stores them in the fragment's fields, and unbind sets those fields
 * back to null.
 */
package com.dalralin.eye.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalralin.eye.R;

public class InvalidFansFragment_ViewBinding implements Unbinder {
  private InvalidFansFragment target;

  public InvalidFansFragment_ViewBinding(InvalidFansFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvalidFansFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
