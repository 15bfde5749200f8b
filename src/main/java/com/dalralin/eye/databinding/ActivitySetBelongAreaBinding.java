/*
 * Binds the belong-area layout, finding a submit Button and the LinearLayout ll_bind_area under
 * the root. inflate inflates the layout, optionally adds it to a parent, then calls bind, which
 * looks up both children in order and throws on the first one missing. A binding therefore only
 * exists with both children resolved.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class ActivitySetBelongAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBindArea;

  private ActivitySetBelongAreaBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llBindArea) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llBindArea = llBindArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBelongAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBelongAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_set_belong_area, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBelongAreaBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so a failed lookup can be reported by name.
    int id;
    // btn_submit is checked before ll_bind_area; if both are missing, the error names btn_submit.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bind_area;
      LinearLayout llBindArea = ViewBindings.findChildViewById(rootView, id);
      if (llBindArea == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout fails here with ClassCastException.
      return new ActivitySetBelongAreaBinding((LinearLayout) rootView, btnSubmit, llBindArea);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
