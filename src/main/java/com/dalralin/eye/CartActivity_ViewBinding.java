/*
 * Connects CartActivity to its layout. It finds the list, title bar, total label and order button
 * inside a root view, casts each one, stores it in the activity's field, and sends clicks on the
 * order button to onViewClicked. unbind clears those fields and the button's listener, and it may
 * run only once.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Kept so unbind can remove the order button's click listener.
   */
  private View view7f08008d;

  public CartActivity_ViewBinding(CartActivity target) {
    // Searches the ids across the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cart_product_list, "field 'recyclerView'", RecyclerView.class);
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // The same view instance becomes both the btn_order field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btn_order' and method 'onViewClicked'");
    target.btn_order = Utils.castView(view, R.id.btn_order, "field 'btn_order'", Button.class);
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // Throws on a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tb_titleBar = null;
    target.tv_total_price = null;
    target.btn_order = null;

    // Dropping the listener releases its reference to the activity.
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
  }
}
