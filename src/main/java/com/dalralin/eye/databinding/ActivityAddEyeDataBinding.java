/*
 * Gives typed access to the add-eye-data layout's next-step button, person-info row and title bar.
 * Both inflate overloads lead into bind, which looks up the three children in a fixed order and
 * throws if any is absent. The returned binding therefore always has every field set, and the
 * layout root must be a LinearLayout.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityAddEyeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final RelativeLayout rlPersonInfo;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityAddEyeDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextStep,
      @NonNull RelativeLayout rlPersonInfo, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.rlPersonInfo = rlPersonInfo;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEyeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEyeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done separately. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_eye_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEyeDataBinding bind(@NonNull View rootView) {
    int id;
    // Whichever lookup fails first leaves its ID in id. For example, a layout lacking
    // rl_person_info breaks with id set to that ID after btn_next_step was found.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.rl_person_info;
      RelativeLayout rlPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonInfo == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new ActivityAddEyeDataBinding((LinearLayout) rootView, btnNextStep, rlPersonInfo,
          tbTitleBar);
    }
    // Reports the missing view by its resource name rather than its raw integer, as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
