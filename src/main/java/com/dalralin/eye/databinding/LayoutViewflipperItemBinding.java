/*
 * Binds the layout_viewflipper_item layout, whose LinearLayout root must contain the
 * tv_viewFlipper text view. Both inflate overloads end in bind, which looks that child up by ID
 * and builds the binding, or throws a NullPointerException naming the ID.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class LayoutViewflipperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewFlipper;

  private LayoutViewflipperItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewFlipper) {
    this.rootView = rootView;
    this.tvViewFlipper = tvViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewflipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewflipperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_viewflipper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewflipperItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its ID for the error message.
    int id;
    // With a single lookup, any failure here reports tv_viewFlipper.
    missingId: {
      id = R.id.tv_viewFlipper;
      TextView tvViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFlipper == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutViewflipperItemBinding((LinearLayout) rootView, tvViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
