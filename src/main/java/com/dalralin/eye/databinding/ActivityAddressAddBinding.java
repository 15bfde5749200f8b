/*
 * Maps the address-add layout onto typed fields: a save button, three text editors for the detail
 * address, mobile and name, an address-selection row, a title bar and two text views. inflate
 * creates the layout and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind walks the eight IDs in order, stops at the first one not found and raises an
 * exception naming it; only when all are present does it call the private constructor. A
 * successful binding therefore holds non-null references for every child, and its root is always a
 * LinearLayout.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityAddressAddBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, unlike the child views, which callers read directly
   * as public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlAddressSelect;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPersonInfo;

  /**
   * Reachable only from bind, which has already checked that each argument is non-null.
   */
  private ActivityAddressAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddressDetail, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull RelativeLayout rlAddressSelect, @NonNull TitleBar tbTitleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvPersonInfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressDetail = etAddressDetail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.rlAddressSelect = rlAddressSelect;
    this.tbTitleBar = tbTitleBar;
    this.tvAddress = tvAddress;
    this.tvPersonInfo = tvPersonInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to the inflater stays false even when attaching, because the root is
    // added explicitly afterwards. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any failed lookup breaks out with id holding the
    // ID of the missing view, which skips construction.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rl_address_select;
      RelativeLayout rlAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressSelect == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityAddressAddBinding((LinearLayout) rootView, btnSave, etAddressDetail,
          etMobile, etName, rlAddressSelect, tbTitleBar, tvAddress, tvPersonInfo);
    }
    // Reached only through a break, and the resource name of the last ID tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
