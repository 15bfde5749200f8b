/*
 * Attaches MallFragment to its inflated layout. The constructor stores the cart icon, RecyclerView
 * and refresh layout in the fragment's fields and routes cart-icon clicks to onViewClicked. unbind
 * reverses each of these steps.
 */
package com.dalralin.eye.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dalralin.eye.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been cleared.
   */
  private View goCartView;

  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_go_cart, "field 'ui_imageview_go_cart' and method 'onViewClicked'");
    target.ui_imageview_go_cart = Utils.castView(view, R.id.iv_go_cart, "field 'ui_imageview_go_cart'", ImageView.class);
    goCartView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap opens CartActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ui_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A second unbind call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ui_imageview_go_cart = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    goCartView.setOnClickListener(null);
    goCartView = null;
  }
}
