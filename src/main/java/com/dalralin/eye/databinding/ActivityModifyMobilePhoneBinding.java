/*
 * Holds typed references to the views of the activity_modify_mobile_phone layout: a LinearLayout
 * root with a title bar, mobile and verification-code fields, a re-get-code text and a confirm
 * button. Both inflate methods end in bind. bind looks up each child once and throws if any is
 * absent, so a returned object always has all five views.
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

public final class ActivityModifyMobilePhoneBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvReGetCode;

  private ActivityModifyMobilePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etMobile,
      @NonNull EditText etVerificationCode, @NonNull TitleBar tbTitleBar,
      @NonNull TextView tvReGetCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.tbTitleBar = tbTitleBar;
    this.tvReGetCode = tvReGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root instead of parent. Attaching
    // is done by hand, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_modify_mobile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobilePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so breaking out on a null leaves it naming the view that was
    // not found. The later lookups are skipped: a missing et_mobile reports et_mobile only, even
    // if et_verification_code is also absent.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_re_get_code;
      TextView tvReGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReGetCode == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityModifyMobilePhoneBinding((LinearLayout) rootView, btnConfirm, etMobile,
          etVerificationCode, tbTitleBar, tvReGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
