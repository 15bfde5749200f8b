/*
 * Holds typed references to the views of the activity_modify_password layout: a LinearLayout root
 * with a title bar, old, new and confirm password fields and a confirm button. inflate builds the
 * tree and hands it to bind. bind resolves each child by id in a fixed order and throws on the
 * first one missing, so every public field is set on a returned object.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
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

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbTitleBar, @NonNull Button uiButtonConfirm,
      @NonNull EditText uiEditTextConfirmPassword, @NonNull EditText uiEditTextNewPassword,
      @NonNull EditText uiEditTextOldPassword) {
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
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container layout params until the
    // caller places it into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added after inflation, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order is title bar, confirm button, then the confirm, new and old password fields;
    // the id reported on failure is the first one in this order that is not found.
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

      // Every lookup succeeded; the root must be a LinearLayout for this cast to work.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, tbTitleBar, uiButtonConfirm,
          uiEditTextConfirmPassword, uiEditTextNewPassword, uiEditTextOldPassword);
    }
    // Turns the numeric id into its resource name so the message names the missing view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
