/*
 * Holds the three RelativeLayout rows and the TitleBar of the activity_protocol_update layout as
 * final fields. inflate creates the layout and defers to bind, which resolves the four views by id
 * in order and throws a NullPointerException naming the first id it cannot find; otherwise every
 * field is set and non-null.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityProtocolUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlUserNotification;

  @NonNull
  public final RelativeLayout rlWearSpecification;

  /**
   * Found under R.id.tb_titleBar, the id ActivityPersonInfoBinding also uses; each binding
   * searches only below the root it is given.
   */
  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityProtocolUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlUserNotification,
      @NonNull RelativeLayout rlWearSpecification, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlUserNotification = rlUserNotification;
    this.rlWearSpecification = rlWearSpecification;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is this layout's root; addView then attaches it
   * when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run privacy policy, user notification, wear specification, then title bar, so a layout
   * lacking both rl_user_notification and tb_titleBar reports rl_user_notification.
   */
  @NonNull
  public static ActivityProtocolUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_user_notification;
      RelativeLayout rlUserNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlUserNotification == null) {
        break missingId;
      }

      id = R.id.rl_wear_specification;
      RelativeLayout rlWearSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rlWearSpecification == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all four views were found.
      return new ActivityProtocolUpdateBinding((LinearLayout) rootView, rlPrivacyPolicy,
          rlUserNotification, rlWearSpecification, tbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
