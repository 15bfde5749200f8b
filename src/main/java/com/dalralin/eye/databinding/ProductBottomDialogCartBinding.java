/*
 * Binds the product_bottom_dialog_cart layout to typed fields. Callers get an instance from one of
 * the inflate methods, or from bind when they already have the view tree. bind finds nine child
 * views by id in a fixed order and builds the instance only if all of them exist under a
 * LinearLayout root. Otherwise it throws and names the first missing id. Callers then use getRoot
 * as the view to show and the public fields for the add-to-cart button, quantity controls, price
 * and size text.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class ProductBottomDialogCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEditBuyNumber;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final LinearLayout uiLlProductAttrImages;

  @NonNull
  public final TextView uiTextviewProductAttrPrice;

  @NonNull
  public final TextView uiTextviewProductAttributeSize;

  /**
   * Private so that bind, which checks each view for null first, is the only way to create an
   * instance.
   */
  private ProductBottomDialogCartBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddCart, @NonNull ImageView ivClose, @NonNull TextView money,
      @NonNull TextView tvAdd, @NonNull TextView tvEditBuyNumber, @NonNull TextView tvSub,
      @NonNull LinearLayout uiLlProductAttrImages, @NonNull TextView uiTextviewProductAttrPrice,
      @NonNull TextView uiTextviewProductAttributeSize) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.ivClose = ivClose;
    this.money = money;
    this.tvAdd = tvAdd;
    this.tvEditBuyNumber = tvEditBuyNumber;
    this.tvSub = tvSub;
    this.uiLlProductAttrImages = uiLlProductAttrImages;
    this.uiTextviewProductAttrPrice = uiTextviewProductAttrPrice;
    this.uiTextviewProductAttributeSize = uiTextviewProductAttributeSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false.
   */
  @NonNull
  public static ProductBottomDialogCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBottomDialogCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; parent, when
    // given, only shapes the root's layout params. When attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.product_bottom_dialog_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every id below to resolve under rootView, and rootView itself must be a LinearLayout
   * for the cast at the end to succeed.
   */
  @NonNull
  public static ProductBottomDialogCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup leaves its own id in id before breaking, so the error below reports the
    // earliest missing view in this order, e.g. tv_sub ahead of ui_ll_product_attr_images.
    missingId: {
      id = R.id.btn_add_cart;
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_edit_buy_number;
      TextView tvEditBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.ui_ll_product_attr_images;
      LinearLayout uiLlProductAttrImages = ViewBindings.findChildViewById(rootView, id);
      if (uiLlProductAttrImages == null) {
        break missingId;
      }

      id = R.id.ui_textview_product_attr_price;
      TextView uiTextviewProductAttrPrice = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewProductAttrPrice == null) {
        break missingId;
      }

      id = R.id.ui_textview_product_attribute_size;
      TextView uiTextviewProductAttributeSize = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewProductAttributeSize == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ProductBottomDialogCartBinding((LinearLayout) rootView, btnAddCart, ivClose, money,
          tvAdd, tvEditBuyNumber, tvSub, uiLlProductAttrImages, uiTextviewProductAttrPrice,
          uiTextviewProductAttributeSize);
    }
    // The name has the form package:id/entry, such as "com.dalralin.eye:id/tv_sub".
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing view with its resource name makes a mismatch between this class and
    // its layout show up as soon as the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
