/*
 * Exposes the thirteen views of the activity_register layout as typed final fields: a Button, four
 * EditTexts, ImageViews, a LinearLayout and TextViews. The inflate overloads inflate the layout
 * and hand its root to bind; bind finds each view by id in field order and only then calls the
 * private constructor, so every field is non-null. When a view is absent, bind stops at that id
 * and throws a NullPointerException whose message carries the id's resource name.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * The EditText fields are plain view references; reading, checking or clearing their text is
   * left to the caller.
   */
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAggreement;

  /**
   * A LinearLayout found under R.id.iv_check_aggreement; ivAggreement, the ImageView, is a
   * separate view with its own id.
   */
  @NonNull
  public final LinearLayout ivCheckAggreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreementPrivate;

  @NonNull
  public final TextView tvCustomerServiceAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGlassesNotice;

  /**
   * TextView found under R.id.xy_zhuce; it is checked last, so it is reported only when every
   * other view is present.
   */
  @NonNull
  public final TextView xyZhuce;

  /**
   * Private; only bind calls it, after every lookup succeeded, and it stores each argument without
   * checking it again.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etInviteCode, @NonNull EditText etMobile, @NonNull EditText etPassword,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivAggreement,
      @NonNull LinearLayout ivCheckAggreement, @NonNull ImageView ivClose,
      @NonNull TextView tvAgreementPrivate, @NonNull TextView tvCustomerServiceAgreement,
      @NonNull TextView tvGetCode, @NonNull TextView tvGlassesNotice, @NonNull TextView xyZhuce) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etInviteCode = etInviteCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.ivAggreement = ivAggreement;
    this.ivCheckAggreement = ivCheckAggreement;
    this.ivClose = ivClose;
    this.tvAgreementPrivate = tvAgreementPrivate;
    this.tvCustomerServiceAgreement = tvCustomerServiceAgreement;
    this.tvGetCode = tvGetCode;
    this.tvGlassesNotice = tvGlassesNotice;
    this.xyZhuce = xyZhuce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout params from a parent and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which keeps
    // bind working on that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attachment happens before bind, so on a missing view the exception is thrown with the root
    // already added to parent; a null parent with attachToParent true throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from btn_register to xy_zhuce; a layout without et_password and tv_get_code reports
   * et_password, since the break happens at the fourth check.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_aggreement;
      ImageView ivAggreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAggreement == null) {
        break missingId;
      }

      id = R.id.iv_check_aggreement;
      LinearLayout ivCheckAggreement = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAggreement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agreement_private;
      TextView tvAgreementPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivate == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_agreement;
      TextView tvCustomerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_glasses_notice;
      TextView tvGlassesNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassesNotice == null) {
        break missingId;
      }

      id = R.id.xy_zhuce;
      TextView xyZhuce = ViewBindings.findChildViewById(rootView, id);
      if (xyZhuce == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, etInviteCode,
          etMobile, etPassword, etVerificationCode, ivAggreement, ivCheckAggreement, ivClose,
          tvAgreementPrivate, tvCustomerServiceAgreement, tvGetCode, tvGlassesNotice, xyZhuce);
    }
    // id holds the first missing view's id, which getResourceName turns into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
