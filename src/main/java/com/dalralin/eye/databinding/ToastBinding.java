/*
 * Binds the toast layout, whose only view is its root TextView, to a typed field; no id lookup is
 * needed.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalralin.eye.R;

public final class ToastBinding implements ViewBinding {
  /**
   * Holds the same object as tvToast.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvToast;

  private ToastBinding(@NonNull TextView rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // Guards the casts below; a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the text view, so tvToast is rootView itself; a root of another type
    // throws ClassCastException.
    TextView tvToast = (TextView) rootView;

    return new ToastBinding((TextView) rootView, tvToast);
  }
}
