/*
 * Gives typed access to the thirteen views of the activity_product_detail layout. The inflate
 * overloads inflate the layout and pass its root to bind, which looks each view up by id in field
 * order and builds the binding only when all are present; a single missing id aborts with a
 * NullPointerException naming it. ivGoCartBottom and ivGoCustomerService are LinearLayouts, unlike
 * ivBack, ivGoCart and ivGoShare, which are ImageViews, so code that expects image methods on the
 * first two will not compile.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.horizontalScrollViewContent, the one camel-case id in this layout.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollViewContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoCart;

  /**
   * Typed as LinearLayout, so it offers container and click methods but no image methods.
   */
  @NonNull
  public final LinearLayout ivGoCartBottom;

  @NonNull
  public final LinearLayout ivGoCustomerService;

  @NonNull
  public final ImageView ivGoShare;

  /**
   * Separate from uiLinearlayoutDetailProductImage: each is resolved from its own id, so they are
   * different views even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llProductDetailImage;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ImageView uiImageviewShowMainProduct;

  @NonNull
  public final LinearLayout uiLinearlayoutDetailProductImage;

  @NonNull
  public final TextView uiTextviewProductPrice;

  /**
   * Private; the parameter order matches both the field order and the lookup order in bind, so
   * adding a view means changing all three together.
   */
  private ActivityProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollViewContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoCart, @NonNull LinearLayout ivGoCartBottom,
      @NonNull LinearLayout ivGoCustomerService, @NonNull ImageView ivGoShare,
      @NonNull LinearLayout llProductDetailImage, @NonNull TextView tvAddCart,
      @NonNull TextView tvBuyNow, @NonNull TextView tvProductName,
      @NonNull ImageView uiImageviewShowMainProduct,
      @NonNull LinearLayout uiLinearlayoutDetailProductImage,
      @NonNull TextView uiTextviewProductPrice) {
    this.rootView = rootView;
    this.horizontalScrollViewContent = horizontalScrollViewContent;
    this.ivBack = ivBack;
    this.ivGoCart = ivGoCart;
    this.ivGoCartBottom = ivGoCartBottom;
    this.ivGoCustomerService = ivGoCustomerService;
    this.ivGoShare = ivGoShare;
    this.llProductDetailImage = llProductDetailImage;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvProductName = tvProductName;
    this.uiImageviewShowMainProduct = uiImageviewShowMainProduct;
    this.uiLinearlayoutDetailProductImage = uiLinearlayoutDetailProductImage;
    this.uiTextviewProductPrice = uiTextviewProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent, leaving the root detached and without layout
   * params from a parent.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns the layout root itself, which bind then uses.
   * attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With both iv_back and tv_buy_now absent, the check at iv_back breaks first and tv_buy_now is
   * never looked up, so the message names iv_back.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.horizontalScrollViewContent;
      HorizontalScrollView horizontalScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_cart;
      ImageView ivGoCart = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCart == null) {
        break missingId;
      }

      id = R.id.iv_go_cart_bottom;
      LinearLayout ivGoCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCartBottom == null) {
        break missingId;
      }

      id = R.id.iv_go_customer_service;
      LinearLayout ivGoCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_go_share;
      ImageView ivGoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGoShare == null) {
        break missingId;
      }

      id = R.id.ll_product_detail_image;
      LinearLayout llProductDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailImage == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.ui_imageview_show_main_product;
      ImageView uiImageviewShowMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (uiImageviewShowMainProduct == null) {
        break missingId;
      }

      id = R.id.ui_linearlayout_detail_product_image;
      LinearLayout uiLinearlayoutDetailProductImage = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayoutDetailProductImage == null) {
        break missingId;
      }

      id = R.id.ui_textview_product_price;
      TextView uiTextviewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewProductPrice == null) {
        break missingId;
      }

      // Runs only after all thirteen checks pass; the cast throws ClassCastException if the tree's
      // root is not a LinearLayout.
      return new ActivityProductDetailBinding((LinearLayout) rootView,
          horizontalScrollViewContent, ivBack, ivGoCart, ivGoCartBottom, ivGoCustomerService,
          ivGoShare, llProductDetailImage, tvAddCart, tvBuyNow, tvProductName,
          uiImageviewShowMainProduct, uiLinearlayoutDetailProductImage, uiTextviewProductPrice);
    }
    // id still holds the last value set before the break, the first missing view's id, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
