/*
 * Links the activity_firmware_upload layout to typed fields: a LinearLayout root, an update
 * Button, a RelativeLayout and TextView for the current app version, and a TitleBar. inflate
 * creates the tree from the layout resource and always ends in bind. bind checks the four children
 * one after another, building the object only after all four are found. Every field is final and
 * set once in the private constructor.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityFirmwareUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RelativeLayout rlCurrentAppVersion;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvCurrentAppVersion;

  private ActivityFirmwareUploadBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull RelativeLayout rlCurrentAppVersion, @NonNull TitleBar tbTitleBar,
      @NonNull TextView tvCurrentAppVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.rlCurrentAppVersion = rlCurrentAppVersion;
    this.tbTitleBar = tbTitleBar;
    this.tvCurrentAppVersion = tvCurrentAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without any parent; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout parameters suited to that
    // container before it is added.
    View root = inflater.inflate(R.layout.activity_firmware_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // The labeled block replaces four separate throw statements: every failed lookup breaks to the
    // single error path after the block, carrying its ID in id.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.rl_current_app_version;
      RelativeLayout rlCurrentAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentAppVersion == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // This is the last check, so a missing tv_current_app_version is reported only after
      // btn_update, rl_current_app_version and tb_titleBar have all been found.
      id = R.id.tv_current_app_version;
      TextView tvCurrentAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAppVersion == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityFirmwareUploadBinding((LinearLayout) rootView, btnUpdate,
          rlCurrentAppVersion, tbTitleBar, tvCurrentAppVersion);
    }
    // getResourceName converts the numeric ID left in id into its readable resource name, so the
    // message identifies the layout child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
