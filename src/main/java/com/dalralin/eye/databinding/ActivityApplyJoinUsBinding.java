/*
 * Binds the apply-join-us layout to a title bar, a confirm button and three text editors whose IDs
 * refer to the old, new and confirm password. The inflate overloads create the view tree and pass
 * its root to bind, and bind may also be used on an existing root. bind checks the five IDs in
 * order and throws on the first missing one, so a constructed binding never contains a null view.
 * The root is cast to LinearLayout.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityApplyJoinUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final Button uiButtonConfirm;

  @NonNull
  public final EditText uiEditTextConfirmPassword;

  @NonNull
  public final EditText uiEditTextNewPassword;

  @NonNull
  public final EditText uiEditTextOldPassword;

  /**
   * Private, so bind is the only path that creates instances, and only after all five lookups
   * succeed.
   */
  private ActivityApplyJoinUsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbTitleBar,
      @NonNull Button uiButtonConfirm, @NonNull EditText uiEditTextConfirmPassword,
      @NonNull EditText uiEditTextNewPassword, @NonNull EditText uiEditTextOldPassword) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.uiButtonConfirm = uiButtonConfirm;
    this.uiEditTextConfirmPassword = uiEditTextConfirmPassword;
    this.uiEditTextNewPassword = uiEditTextNewPassword;
    this.uiEditTextOldPassword = uiEditTextOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params taken from parent.
    // Attachment, if requested, follows explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_join_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyJoinUsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is title bar, button, then the confirm, new and old password editors. If
    // several views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.ui_button_confirm;
      Button uiButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (uiButtonConfirm == null) {
        break missingId;
      }

      id = R.id.ui_edit_text_confirm_password;
      EditText uiEditTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (uiEditTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ui_edit_text_new_password;
      EditText uiEditTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (uiEditTextNewPassword == null) {
        break missingId;
      }

      id = R.id.ui_edit_text_old_password;
      EditText uiEditTextOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (uiEditTextOldPassword == null) {
        break missingId;
      }

      return new ActivityApplyJoinUsBinding((LinearLayout) rootView, tbTitleBar, uiButtonConfirm,
          uiEditTextConfirmPassword, uiEditTextNewPassword, uiEditTextOldPassword);
    }
    // Turns the stored integer ID into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
