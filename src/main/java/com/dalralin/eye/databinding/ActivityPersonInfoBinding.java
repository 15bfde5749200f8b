/*
 * Holds typed references to the views of the activity_person_info layout so callers need not look
 * each one up. Either inflate overload inflates the layout and hands the new root to bind, and
 * bind can also be called on a view tree that already exists. bind resolves fifteen child views by
 * id in a fixed order and builds the object only after every one is found, so each public field is
 * non-null for the life of the instance. A missing view ends the lookup with a
 * NullPointerException naming that view's resource id.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberRole;

  @NonNull
  public final ImageView ivStartBgImage;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlHeadImageUrl;

  @NonNull
  public final RelativeLayout rlMemberRole;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlRelationRecommender;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvCurrentAppVersion;

  @NonNull
  public final TextView tvCurrentFirmwareVersion;

  @NonNull
  public final TextView tvFirmwareUpload;

  @NonNull
  public final TextView tvMemberRole;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them without checking again.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberRole,
      @NonNull ImageView ivStartBgImage, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlHeadImageUrl,
      @NonNull RelativeLayout rlMemberRole, @NonNull RelativeLayout rlNickname,
      @NonNull RelativeLayout rlRelationRecommender, @NonNull RelativeLayout rlSex,
      @NonNull TitleBar tbTitleBar, @NonNull TextView tvAddressManage,
      @NonNull TextView tvCurrentAppVersion, @NonNull TextView tvCurrentFirmwareVersion,
      @NonNull TextView tvFirmwareUpload, @NonNull TextView tvMemberRole) {
    this.rootView = rootView;
    this.ivMemberRole = ivMemberRole;
    this.ivStartBgImage = ivStartBgImage;
    this.rlAge = rlAge;
    this.rlBirthday = rlBirthday;
    this.rlHeadImageUrl = rlHeadImageUrl;
    this.rlMemberRole = rlMemberRole;
    this.rlNickname = rlNickname;
    this.rlRelationRecommender = rlRelationRecommender;
    this.rlSex = rlSex;
    this.tbTitleBar = tbTitleBar;
    this.tvAddressManage = tvAddressManage;
    this.tvCurrentAppVersion = tvCurrentAppVersion;
    this.tvCurrentFirmwareVersion = tvCurrentFirmwareVersion;
    this.tvFirmwareUpload = tvFirmwareUpload;
    this.tvMemberRole = tvMemberRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so inflate returns the layout's own root rather than the
   * parent, and bind receives that root. The parent, when given, still supplies layout params
   * during inflation.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // Attachment happens before bind, so a missing view throws after the root is already in
    // parent; attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, which decides which id the exception names: if only rl_sex and
   * tv_member_role are absent, id is R.id.rl_sex at the break and tv_member_role is never looked
   * up.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_member_role;
      // A null from ViewBindings.findChildViewById is the only failure signal bind checks; a view
      // with this id but another class fails the assignment with ClassCastException instead.
      ImageView ivMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberRole == null) {
        break missingId;
      }

      id = R.id.iv_start_bg_image;
      ImageView ivStartBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBgImage == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_head_image_url;
      RelativeLayout rlHeadImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadImageUrl == null) {
        break missingId;
      }

      id = R.id.rl_member_role;
      RelativeLayout rlMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberRole == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_relation_recommender;
      RelativeLayout rlRelationRecommender = ViewBindings.findChildViewById(rootView, id);
      if (rlRelationRecommender == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      // The id is written tb_titleBar, mixed case, and ActivityProtocolUpdateBinding looks up the
      // same id within its own root.
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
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

      id = R.id.tv_member_role;
      TextView tvMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRole == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the LinearLayout cast is not covered by
      // those checks.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, ivMemberRole, ivStartBgImage,
          rlAge, rlBirthday, rlHeadImageUrl, rlMemberRole, rlNickname, rlRelationRecommender, rlSex,
          tbTitleBar, tvAddressManage, tvCurrentAppVersion, tvCurrentFirmwareVersion,
          tvFirmwareUpload, tvMemberRole);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; with rl_age absent the message ends in the
    // package name followed by :id/rl_age.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
