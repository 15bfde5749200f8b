/*
 * Binds the activity_eye_data_record layout, a LinearLayout root holding an ImageView, a ListView
 * and a TitleBar, to public final fields. inflate turns the layout resource into a view tree and
 * delegates to bind. bind looks the three children up below the root and builds the instance only
 * when all are present; otherwise it throws. getRoot returns the same root that bind received.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityEyeDataRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddEyeData;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityEyeDataRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddEyeData, @NonNull ListView listView,
      @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.ivAddEyeData = ivAddEyeData;
    this.listView = listView;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeDataRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand below so that the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_eye_data_record, parent, false);
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it directly and would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeDataRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Each break leaves this block with id set to the lookup that just failed, skipping the return
    // and falling through to the error path.
    missingId: {
      id = R.id.iv_add_eye_data;
      ImageView ivAddEyeData = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEyeData == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new ActivityEyeDataRecordBinding((LinearLayout) rootView, ivAddEyeData, listView,
          tbTitleBar);
    }
    // Example: if iv_add_eye_data is found but list_view is not, the second check breaks with id
    // equal to R.id.list_view, tb_titleBar is never looked up, and getResourceName turns that ID
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
