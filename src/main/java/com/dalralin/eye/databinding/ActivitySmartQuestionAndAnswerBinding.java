/*
 * Holds typed, final references to the root LinearLayout and ten child views of the
 * activity_smart_question_and_answer layout. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order. bind calls the private constructor only when every lookup
 * succeeds, so a constructed binding never holds a null view. Otherwise it throws, naming the
 * first id it could not find.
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

/**
 * 智能问答页面
 */
public final class ActivitySmartQuestionAndAnswerBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor from a successful
   * lookup in bind, so it is never null.
   */
  @NonNull
  public final RelativeLayout rlAppDescription;

  @NonNull
  public final RelativeLayout rlCompanyAndProductIntroduction;

  @NonNull
  public final RelativeLayout rlMembershipInterests;

  @NonNull
  public final RelativeLayout rlOfficialPlatform;

  @NonNull
  public final RelativeLayout rlProductDescription;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvCurrentMobile;

  @NonNull
  public final ImageView uiImageviewDirectionRight;

  @NonNull
  public final TextView uiTextviewModifyMobile;

  @NonNull
  public final TextView uiTextviewModifyPassword;

  /**
   * Private, so instances come only from bind, and it stores the arguments as given without
   * checking them.
   */
  private ActivitySmartQuestionAndAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAppDescription,
      @NonNull RelativeLayout rlCompanyAndProductIntroduction,
      @NonNull RelativeLayout rlMembershipInterests, @NonNull RelativeLayout rlOfficialPlatform,
      @NonNull RelativeLayout rlProductDescription, @NonNull TitleBar tbTitleBar,
      @NonNull TextView tvCurrentMobile, @NonNull ImageView uiImageviewDirectionRight,
      @NonNull TextView uiTextviewModifyMobile, @NonNull TextView uiTextviewModifyPassword) {
    this.rootView = rootView;
    this.rlAppDescription = rlAppDescription;
    this.rlCompanyAndProductIntroduction = rlCompanyAndProductIntroduction;
    this.rlMembershipInterests = rlMembershipInterests;
    this.rlOfficialPlatform = rlOfficialPlatform;
    this.rlProductDescription = rlProductDescription;
    this.tbTitleBar = tbTitleBar;
    this.tvCurrentMobile = tvCurrentMobile;
    this.uiImageviewDirectionRight = uiImageviewDirectionRight;
    this.uiTextviewModifyMobile = uiTextviewModifyMobile;
    this.uiTextviewModifyPassword = uiTextviewModifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and the addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_question_and_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartQuestionAndAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A break jumps straight to the throw after this block, with id holding the view that was not
    // found. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.rl_App_description;
      // findChildViewById returns null when no descendant of rootView carries the id. Lookups run
      // in this order, so only the first absent view is reported: with both rl_App_description and
      // tb_titleBar missing, the message names rl_App_description.
      RelativeLayout rlAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlAppDescription == null) {
        break missingId;
      }

      id = R.id.rl_company_and_product_introduction;
      RelativeLayout rlCompanyAndProductIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyAndProductIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_membership_interests;
      RelativeLayout rlMembershipInterests = ViewBindings.findChildViewById(rootView, id);
      if (rlMembershipInterests == null) {
        break missingId;
      }

      id = R.id.rl_official_platform;
      RelativeLayout rlOfficialPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficialPlatform == null) {
        break missingId;
      }

      id = R.id.rl_product_description;
      RelativeLayout rlProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDescription == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_mobile;
      TextView tvCurrentMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMobile == null) {
        break missingId;
      }

      id = R.id.ui_imageview_direction_right;
      ImageView uiImageviewDirectionRight = ViewBindings.findChildViewById(rootView, id);
      if (uiImageviewDirectionRight == null) {
        break missingId;
      }

      id = R.id.ui_textview_modify_mobile;
      TextView uiTextviewModifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewModifyMobile == null) {
        break missingId;
      }

      id = R.id.ui_textview_modify_password;
      TextView uiTextviewModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewModifyPassword == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is some other view
      // type.
      return new ActivitySmartQuestionAndAnswerBinding((LinearLayout) rootView, rlAppDescription,
          rlCompanyAndProductIntroduction, rlMembershipInterests, rlOfficialPlatform,
          rlProductDescription, tbTitleBar, tvCurrentMobile, uiImageviewDirectionRight,
          uiTextviewModifyMobile, uiTextviewModifyPassword);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // tb_titleBar gives a message ending in id/tb_titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
