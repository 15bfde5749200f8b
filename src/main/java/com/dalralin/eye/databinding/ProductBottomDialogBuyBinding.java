/*
 * Binds the product_bottom_dialog_buy layout to typed fields. inflate builds the view tree from
 * the layout and passes its root to bind, which looks up nine child views by id and gives them,
 * with the root, to the private constructor. An instance exists only when every one of those views
 * is found and the root is a LinearLayout, so callers can use each public field without a null
 * check.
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

public final class ProductBottomDialogBuyBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEditBuyNumber;

  @NonNull
  public final LinearLayout uiLlProductAttrImages;

  @NonNull
  public final TextView uiSub;

  @NonNull
  public final TextView uiTextviewProductAttrPrice;

  @NonNull
  public final TextView uiTextviewProductAttributeSize;

  private ProductBottomDialogBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyNow,
      @NonNull ImageView ivClose, @NonNull TextView money, @NonNull TextView tvAdd,
      @NonNull TextView tvEditBuyNumber, @NonNull LinearLayout uiLlProductAttrImages,
      @NonNull TextView uiSub, @NonNull TextView uiTextviewProductAttrPrice,
      @NonNull TextView uiTextviewProductAttributeSize) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.ivClose = ivClose;
    this.money = money;
    this.tvAdd = tvAdd;
    this.tvEditBuyNumber = tvEditBuyNumber;
    this.uiLlProductAttrImages = uiLlProductAttrImages;
    this.uiSub = uiSub;
    this.uiTextviewProductAttrPrice = uiTextviewProductAttrPrice;
    this.uiTextviewProductAttributeSize = uiTextviewProductAttributeSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is attached nowhere and the caller must add it to a window or view
   * itself.
   */
  @NonNull
  public static ProductBottomDialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBottomDialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; parent
    // only supplies layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_bottom_dialog_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, provided it holds every id below and its root is a
   * LinearLayout; otherwise the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ProductBottomDialogBuyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order. For example, if iv_close is missing, the break happens
    // with id still set to R.id.iv_close, and money and later views are never looked up.
    missingId: {
      id = R.id.btn_buy_now;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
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

      id = R.id.ui_ll_product_attr_images;
      LinearLayout uiLlProductAttrImages = ViewBindings.findChildViewById(rootView, id);
      if (uiLlProductAttrImages == null) {
        break missingId;
      }

      id = R.id.ui_sub;
      TextView uiSub = ViewBindings.findChildViewById(rootView, id);
      if (uiSub == null) {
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

      return new ProductBottomDialogBuyBinding((LinearLayout) rootView, btnBuyNow, ivClose, money,
          tvAdd, tvEditBuyNumber, uiLlProductAttrImages, uiSub, uiTextviewProductAttrPrice,
          uiTextviewProductAttributeSize);
    }
    // Turns the numeric id into a readable name, such as "com.dalralin.eye:id/money", so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here, at bind time, rather than leaving a null field
    // for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
