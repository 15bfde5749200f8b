/*
 * Binds the settings layout, exposing fourteen children under a root LinearLayout: a logout
 * Button, six RelativeLayout rows, a TitleBar and six TextViews. Both inflate overloads end in
 * bind, which looks up the children in declaration order and either builds a binding with all of
 * them or throws on the first missing ID. The RelativeLayout rows and the TextViews are separate
 * fields, so callers can set text and listeners on each independently. Nothing here sets values or
 * handles clicks; getRoot returns the root for the caller to install.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it receives to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RelativeLayout rlAccountAndSecurity;

  @NonNull
  public final RelativeLayout rlAddressManage;

  @NonNull
  public final RelativeLayout rlCurrentAppVersion;

  @NonNull
  public final RelativeLayout rlFirmwareUpload;

  @NonNull
  public final RelativeLayout rlPersonInfo;

  @NonNull
  public final RelativeLayout rlProvider;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvAccountAndSecurity;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvCurrentAppVersion;

  @NonNull
  public final TextView tvCurrentFirmwareVersion;

  @NonNull
  public final TextView tvFirmwareUpload;

  @NonNull
  public final TextView tvPersonInfo;

  /**
   * Private, so only bind creates instances, and only after each of the fourteen lookups returned
   * a non-null view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull RelativeLayout rlAccountAndSecurity, @NonNull RelativeLayout rlAddressManage,
      @NonNull RelativeLayout rlCurrentAppVersion, @NonNull RelativeLayout rlFirmwareUpload,
      @NonNull RelativeLayout rlPersonInfo, @NonNull RelativeLayout rlProvider,
      @NonNull TitleBar tbTitleBar, @NonNull TextView tvAccountAndSecurity,
      @NonNull TextView tvAddressManage, @NonNull TextView tvCurrentAppVersion,
      @NonNull TextView tvCurrentFirmwareVersion, @NonNull TextView tvFirmwareUpload,
      @NonNull TextView tvPersonInfo) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rlAccountAndSecurity = rlAccountAndSecurity;
    this.rlAddressManage = rlAddressManage;
    this.rlCurrentAppVersion = rlCurrentAppVersion;
    this.rlFirmwareUpload = rlFirmwareUpload;
    this.rlPersonInfo = rlPersonInfo;
    this.rlProvider = rlProvider;
    this.tbTitleBar = tbTitleBar;
    this.tvAccountAndSecurity = tvAccountAndSecurity;
    this.tvAddressManage = tvAddressManage;
    this.tvCurrentAppVersion = tvCurrentAppVersion;
    this.tvCurrentFirmwareVersion = tvCurrentFirmwareVersion;
    this.tvFirmwareUpload = tvFirmwareUpload;
    this.tvPersonInfo = tvPersonInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the return value is the layout root itself; with
    // true, LayoutInflater would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done here instead, so a true flag requires a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, which is the failing one once the block is
    // left by a break.
    int id;
    // Fourteen lookups run in field order and the first null leaves the block, so later IDs are
    // never checked; for example, if rl_provider and tv_person_info are both missing, the error
    // names rl_provider, the seventh lookup.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rl_account_and_security;
      RelativeLayout rlAccountAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountAndSecurity == null) {
        break missingId;
      }

      id = R.id.rl_address_manage;
      RelativeLayout rlAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressManage == null) {
        break missingId;
      }

      id = R.id.rl_current_app_version;
      RelativeLayout rlCurrentAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentAppVersion == null) {
        break missingId;
      }

      id = R.id.rl_firmware_upload;
      RelativeLayout rlFirmwareUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlFirmwareUpload == null) {
        break missingId;
      }

      id = R.id.rl_person_info;
      RelativeLayout rlPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonInfo == null) {
        break missingId;
      }

      id = R.id.rl_provider;
      RelativeLayout rlProvider = ViewBindings.findChildViewById(rootView, id);
      if (rlProvider == null) {
        break missingId;
      }

      // tb_titleBar is the same ID other layouts use for their TitleBar, so this lookup is limited
      // to rootView's descendants and finds only the bar in this layout.
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_and_security;
      TextView tvAccountAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAndSecurity == null) {
        break missingId;
      }

      id = R.id.tv_address_manage;
      TextView tvAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_current_app_version;
      TextView tvCurrentAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAppVersion == null) {
        break missingId;
      }

      // tv_current_firmware_version has no matching RelativeLayout row field, unlike the other
      // text views here.
      id = R.id.tv_current_firmware_version;
      TextView tvCurrentFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_firmware_upload;
      TextView tvFirmwareUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpload == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, rlAccountAndSecurity,
          rlAddressManage, rlCurrentAppVersion, rlFirmwareUpload, rlPersonInfo, rlProvider,
          tbTitleBar, tvAccountAndSecurity, tvAddressManage, tvCurrentAppVersion,
          tvCurrentFirmwareVersion, tvFirmwareUpload, tvPersonInfo);
    }
    // Reached only when a required view is missing; getResourceName turns the integer ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
