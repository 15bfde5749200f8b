/*
 * Binds the layout_mall_item layout and exposes its product image, product name text and product
 * price text as final fields. inflate builds the tree and passes its root to bind. bind finds the
 * three children in that order and either returns a new binding or throws a NullPointerException
 * naming the missing view.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class LayoutMallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiImageviewProductMainImage;

  @NonNull
  public final TextView uiTextviewProductName;

  @NonNull
  public final TextView uiTextviewProductPrice;

  private LayoutMallItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiImageviewProductMainImage, @NonNull TextView uiTextviewProductName,
      @NonNull TextView uiTextviewProductPrice) {
    this.rootView = rootView;
    this.uiImageviewProductMainImage = uiImageviewProductMainImage;
    this.uiTextviewProductName = uiTextviewProductName;
    this.uiTextviewProductPrice = uiTextviewProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its ID for the error message.
    int id;
    // Leaving this labeled block by break skips the return and reaches the error path below, with
    // id set to the view that was not found. For example, if the image and name exist but the
    // price does not, id holds the price ID.
    missingId: {
      id = R.id.ui_imageview_product_main_image;
      ImageView uiImageviewProductMainImage = ViewBindings.findChildViewById(rootView, id);
      if (uiImageviewProductMainImage == null) {
        break missingId;
      }

      id = R.id.ui_textview_product_name;
      TextView uiTextviewProductName = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewProductName == null) {
        break missingId;
      }

      id = R.id.ui_textview_product_price;
      TextView uiTextviewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewProductPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutMallItemBinding((LinearLayout) rootView, uiImageviewProductMainImage,
          uiTextviewProductName, uiTextviewProductPrice);
    }
    // Turns the numeric ID into "package:type/name", e.g.
    // "com.dalralin.eye:id/ui_textview_product_price", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
