/*
 * Binds the account-and-security layout to typed references for its title bar, two clickable rows,
 * the current-mobile text, an arrow image and two label texts. Callers either use an inflate
 * overload, and both overloads end in bind, or pass an already inflated root straight to bind.
 * bind resolves every required child by ID and constructs the object only once all seven are
 * found, so a binding instance never holds a null field. The layout root must be a LinearLayout,
 * because bind casts it.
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

public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  /**
   * Holds the root view passed to bind, and getRoot exposes it as the view to display, while the
   * children are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlModifyMobile;

  @NonNull
  public final RelativeLayout rlSetPassword;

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
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private ActivityAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlModifyMobile, @NonNull RelativeLayout rlSetPassword,
      @NonNull TitleBar tbTitleBar, @NonNull TextView tvCurrentMobile,
      @NonNull ImageView uiImageviewDirectionRight, @NonNull TextView uiTextviewModifyMobile,
      @NonNull TextView uiTextviewModifyPassword) {
    this.rootView = rootView;
    this.rlModifyMobile = rlModifyMobile;
    this.rlSetPassword = rlSetPassword;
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
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the third argument false lets the inflater build the root's
    // layout params from that parent without adding the root to it. Attachment happens explicitly
    // below, so parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so after a break, id still names the first
    // view that was not found. The order of the steps only decides which missing ID gets reported.
    missingId: {
      id = R.id.rl_modify_mobile;
      RelativeLayout rlModifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyMobile == null) {
        break missingId;
      }

      id = R.id.rl_set_password;
      RelativeLayout rlSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPassword == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAccountAndSecurityBinding((LinearLayout) rootView, rlModifyMobile,
          rlSetPassword, tbTitleBar, tvCurrentMobile, uiImageviewDirectionRight,
          uiTextviewModifyMobile, uiTextviewModifyPassword);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
