/*
 * Gives typed access to the edit-nickname layout: a LinearLayout root with a TitleBar, a confirm
 * Button and a ClearEditText. inflate builds the tree and hands it to bind, which resolves the
 * three children in order and throws naming the first missing id, so every public field is
 * non-null once constructed.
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

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;
import com.dalralin.eye.ui.edittext.ClearEditText;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final Button uiButtonConfirm;

  @NonNull
  public final ClearEditText uiTextviewNickname;

  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbTitleBar,
      @NonNull Button uiButtonConfirm, @NonNull ClearEditText uiTextviewNickname) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.uiButtonConfirm = uiButtonConfirm;
    this.uiTextviewNickname = uiTextviewNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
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

      id = R.id.ui_textview_nickname;
      // Assigned as ClearEditText, so a ui_textview_nickname view of another class throws
      // ClassCastException here instead of reaching the missing-id path.
      ClearEditText uiTextviewNickname = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewNickname == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the arguments follow the constructor's parameter order.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, tbTitleBar, uiButtonConfirm,
          uiTextviewNickname);
    }
    // Example: if ui_button_confirm is missing, id is R.id.ui_button_confirm here and
    // ui_textview_nickname is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
