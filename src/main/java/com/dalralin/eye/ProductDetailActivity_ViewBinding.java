/*
 * Connects a ProductDetailActivity to its views. The constructor finds each required view by id,
 * casts it into the matching activity field and, for clickable views, attaches a debounced
 * listener that forwards to the activity's single onViewClicked. Each view given a listener is
 * also kept in a private field so unbind can detach it later. unbind nulls the activity's view
 * fields and removes those listeners, and it may run only once: a second call throws
 * IllegalStateException.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 产品详情
 * */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. unbind sets this to null, and that null value is
   * how a second unbind call is detected.
   */
  private ProductDetailActivity target;

  /**
   * Each of these View fields keeps one view that received a click listener, so unbind can detach
   * it. Views that are only assigned to activity fields need no such reference.
   */
  private View view2131230877;

  private View view2131230879;

  private View view2131230881;

  private View view2131230880;

  private View view2131231364;

  private View view2131231303;

  private View view2131230884;

  /**
   * Searches the window's decor view, so every id below must already be in the activity's content
   * view. A missing id makes the required-view lookup throw.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first missing or wrongly typed view. Fields bound
   * before that point stay set and the rest stay unbound.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131230877 = view;
    // The debouncing listener drops repeat taps that arrive before it resets, so a quick double
    // tap reaches onViewClicked once. All clickable views here share that one handler, which must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_share, "field 'iv_go_share' and method 'onViewClicked'");
    target.iv_go_share = Utils.castView(view, R.id.iv_go_share, "field 'iv_go_share'", ImageView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_cart, "field 'iv_go_cart' and method 'onViewClicked'");
    target.iv_go_cart = Utils.castView(view, R.id.iv_go_cart, "field 'iv_go_cart'", ImageView.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_customer_service, "field 'iv_go_customer_service' and method 'onViewClicked'");
    target.iv_go_customer_service = Utils.castView(view, R.id.iv_go_customer_service, "field 'iv_go_customer_service'", LinearLayout.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tv_buy_now' and method 'onViewClicked'");
    target.tv_buy_now = Utils.castView(view, R.id.tv_buy_now, "field 'tv_buy_now'", TextView.class);
    view2131231364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tv_add_cart' and method 'onViewClicked'");
    target.tv_add_cart = Utils.castView(view, R.id.tv_add_cart, "field 'tv_add_cart'", TextView.class);
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are assigned to fields without listeners, so unbind only nulls them.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.ui_textview_product_price = Utils.findRequiredViewAsType(source, R.id.ui_textview_product_price, "field 'ui_textview_product_price'", TextView.class);
    target.ui_imageview_show_main_product = Utils.findRequiredViewAsType(source, R.id.ui_imageview_show_main_product, "field 'ui_imageview_show_main_product'", ImageView.class);
    target.ui_linearlayout_detail_product_image = Utils.findRequiredViewAsType(source, R.id.ui_linearlayout_detail_product_image, "field 'ui_linearlayout_detail_product_image'", LinearLayout.class);
    target.ll_product_detail_image = Utils.findRequiredViewAsType(source, R.id.ll_product_detail_image, "field 'll_product_detail_image'", LinearLayout.class);
    // This view gets a listener but no activity field, so view2131230884 is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_go_cart_bottom, "method 'onViewClicked'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Guards against a second unbind. The target is read into a local first so it can still be
    // used after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_go_share = null;
    target.iv_go_cart = null;
    target.iv_go_customer_service = null;
    target.tv_buy_now = null;
    target.tv_add_cart = null;
    target.tv_product_name = null;
    target.ui_textview_product_price = null;
    target.ui_imageview_show_main_product = null;
    target.ui_linearlayout_detail_product_image = null;
    target.ll_product_detail_image = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // activity through the captured target.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231364.setOnClickListener(null);
    view2131231364 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
  }
}
