/*
 * Inflates or wraps the recommender layout and keeps typed references to its confirm button, three
 * text inputs, TitleBar and invite-code text view. Both inflate overloads end in bind, which looks
 * up every child by ID once, so callers read fields instead of repeating lookups. The constructor
 * is private and only bind calls it, after checking each lookup for null, so every field of a
 * binding is non-null. getRoot returns the outer LinearLayout, which the caller installs as the
 * screen's content.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityRelationRecommenderBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts whatever it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etRecommenderMobile;

  @NonNull
  public final EditText etRecommenderName;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final EditText uiEditTextRecommenderCode;

  @NonNull
  public final TextView uiTextviewCheckInviteCode;

  private ActivityRelationRecommenderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etRecommenderMobile,
      @NonNull EditText etRecommenderName, @NonNull TitleBar tbTitleBar,
      @NonNull EditText uiEditTextRecommenderCode, @NonNull TextView uiTextviewCheckInviteCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRecommenderMobile = etRecommenderMobile;
    this.etRecommenderName = etRecommenderName;
    this.tbTitleBar = tbTitleBar;
    this.uiEditTextRecommenderCode = uiEditTextRecommenderCode;
    this.uiTextviewCheckInviteCode = uiTextviewCheckInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because LayoutInflater would then return
    // the parent instead of the inflated root, and bind needs the root itself. Passing parent
    // still lets the root take layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_relation_recommender, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationRecommenderBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every null lookup breaks out of this block, and the checks run in field order, so if both
    // et_recommender_mobile and tb_titleBar are absent, only et_recommender_mobile is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_recommender_mobile;
      EditText etRecommenderMobile = ViewBindings.findChildViewById(rootView, id);
      if (etRecommenderMobile == null) {
        break missingId;
      }

      id = R.id.et_recommender_name;
      EditText etRecommenderName = ViewBindings.findChildViewById(rootView, id);
      if (etRecommenderName == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.ui_edit_text_recommender_code;
      EditText uiEditTextRecommenderCode = ViewBindings.findChildViewById(rootView, id);
      if (uiEditTextRecommenderCode == null) {
        break missingId;
      }

      id = R.id.ui_textview_check_invite_code;
      TextView uiTextviewCheckInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewCheckInviteCode == null) {
        break missingId;
      }

      return new ActivityRelationRecommenderBinding((LinearLayout) rootView, btnConfirm,
          etRecommenderMobile, etRecommenderName, tbTitleBar, uiEditTextRecommenderCode,
          uiTextviewCheckInviteCode);
    }
    // Reached only when a required view is absent; getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
