/*
 * Gives typed access to the activity_go_share layout: a LinearLayout root holding a
 * HorizontalScrollView, five LinearLayouts, three TextViews and an ImageView. inflate builds the
 * tree from the layout resource and hands the root to bind. bind looks each child up by ID, in the
 * order the fields are declared, and throws naming the first that is absent. Only when all ten are
 * found does it call the private constructor, which stores each view in its public final field.
 * getRoot returns the LinearLayout root.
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

public final class ActivityGoShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its ID resource is horizontalScrollViewContent, written in the same camel case as the field,
   * unlike the underscore IDs of the other children.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollViewContent;

  /**
   * Typed as a LinearLayout, not an ImageView, because the view bound to iv_go_cart_bottom is cast
   * to that type.
   */
  @NonNull
  public final LinearLayout ivGoCartBottom;

  /**
   * Also a LinearLayout, bound to iv_go_customer_service; treating it as an ImageView would not
   * compile.
   */
  @NonNull
  public final LinearLayout ivGoCustomerService;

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

  /**
   * A second LinearLayout, distinct from llProductDetailImage; each is bound to its own ID.
   */
  @NonNull
  public final LinearLayout uiLinearlayoutDetailProductImage;

  @NonNull
  public final TextView uiTextviewProductPrice;

  /**
   * The ten child parameters follow the same order as the lookups in bind, and each one is
   * assigned to the field of the same name.
   */
  private ActivityGoShareBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollViewContent,
      @NonNull LinearLayout ivGoCartBottom, @NonNull LinearLayout ivGoCustomerService,
      @NonNull LinearLayout llProductDetailImage, @NonNull TextView tvAddCart,
      @NonNull TextView tvBuyNow, @NonNull TextView tvProductName,
      @NonNull ImageView uiImageviewShowMainProduct,
      @NonNull LinearLayout uiLinearlayoutDetailProductImage,
      @NonNull TextView uiTextviewProductPrice) {
    this.rootView = rootView;
    this.horizontalScrollViewContent = horizontalScrollViewContent;
    this.ivGoCartBottom = ivGoCartBottom;
    this.ivGoCustomerService = ivGoCustomerService;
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

  @NonNull
  public static ActivityGoShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; this keeps the layout root as the returned view, while
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_go_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Every break below exits this block with id holding the lookup that failed, going straight to
    // the error path after it.
    missingId: {
      id = R.id.horizontalScrollViewContent;
      HorizontalScrollView horizontalScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewContent == null) {
        break missingId;
      }

      id = R.id.iv_go_cart_bottom;
      // The lookup returns whatever view carries this ID below the root, typed as a LinearLayout
      // by the assignment.
      LinearLayout ivGoCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCartBottom == null) {
        break missingId;
      }

      id = R.id.iv_go_customer_service;
      LinearLayout ivGoCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCustomerService == null) {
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

      // Worked case: if the first seven children are found but ui_imageview_show_main_product is
      // not, this check breaks with id set to its ID, and the last two children are never looked
      // up.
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

      // Reached only after all ten lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityGoShareBinding((LinearLayout) rootView, horizontalScrollViewContent,
          ivGoCartBottom, ivGoCustomerService, llProductDetailImage, tvAddCart, tvBuyNow,
          tvProductName, uiImageviewShowMainProduct, uiLinearlayoutDetailProductImage,
          uiTextviewProductPrice);
    }
    // getResourceName turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
