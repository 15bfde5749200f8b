/*
 * Binds the activity_glasses layout, whose root is a ConstraintLayout, to seventeen typed child
 * views: eight Buttons, two nested ConstraintLayouts, two ImageViews and five TextViews. inflate
 * creates the tree from the layout resource and delegates to bind. bind resolves the children one
 * at a time in the order the fields are declared, stopping at the first ID it cannot find and
 * throwing with that ID's resource name. Only a complete set of children reaches the private
 * constructor, and getRoot hands back the ConstraintLayout root.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class ActivityGlassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnExperience;

  @NonNull
  public final Button btnProtect;

  @NonNull
  public final Button btnRelax;

  @NonNull
  public final Button btnSleep;

  @NonNull
  public final Button btnSmart;

  @NonNull
  public final Button btnSport;

  @NonNull
  public final Button btnTraining;

  /**
   * Found by ID below the root like any other child, so it must exist in the layout even though it
   * is itself a container.
   */
  @NonNull
  public final ConstraintLayout clMidellContainer;

  @NonNull
  public final ConstraintLayout clSecondContainer;

  @NonNull
  public final ImageView imGlassIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSignDist;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTips;

  /**
   * Takes every view already resolved by bind; each argument is stored unchanged in the field of
   * the same name.
   */
  private ActivityGlassesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConnect,
      @NonNull Button btnExperience, @NonNull Button btnProtect, @NonNull Button btnRelax,
      @NonNull Button btnSleep, @NonNull Button btnSmart, @NonNull Button btnSport,
      @NonNull Button btnTraining, @NonNull ConstraintLayout clMidellContainer,
      @NonNull ConstraintLayout clSecondContainer, @NonNull ImageView imGlassIcon,
      @NonNull ImageView ivBack, @NonNull TextView tvPower, @NonNull TextView tvRight,
      @NonNull TextView tvSignDist, @NonNull TextView tvTitle, @NonNull TextView tvUpdateTips) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnExperience = btnExperience;
    this.btnProtect = btnProtect;
    this.btnRelax = btnRelax;
    this.btnSleep = btnSleep;
    this.btnSmart = btnSmart;
    this.btnSport = btnSport;
    this.btnTraining = btnTraining;
    this.clMidellContainer = clMidellContainer;
    this.clSecondContainer = clSecondContainer;
    this.imGlassIcon = imGlassIcon;
    this.ivBack = ivBack;
    this.tvPower = tvPower;
    this.tvRight = tvRight;
    this.tvSignDist = tvSignDist;
    this.tvTitle = tvTitle;
    this.tvUpdateTips = tvUpdateTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the flag passed in is handled in the next step, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.activity_glasses, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlassesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Seventeen checks share one exit: a failed lookup breaks out with id set, and the code after
    // the block builds the exception.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_experience;
      Button btnExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnExperience == null) {
        break missingId;
      }

      id = R.id.btn_protect;
      Button btnProtect = ViewBindings.findChildViewById(rootView, id);
      if (btnProtect == null) {
        break missingId;
      }

      id = R.id.btn_relax;
      Button btnRelax = ViewBindings.findChildViewById(rootView, id);
      if (btnRelax == null) {
        break missingId;
      }

      id = R.id.btn_sleep;
      Button btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.btn_smart;
      Button btnSmart = ViewBindings.findChildViewById(rootView, id);
      if (btnSmart == null) {
        break missingId;
      }

      id = R.id.btn_sport;
      Button btnSport = ViewBindings.findChildViewById(rootView, id);
      if (btnSport == null) {
        break missingId;
      }

      id = R.id.btn_training;
      Button btnTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnTraining == null) {
        break missingId;
      }

      // The lookups start from the root, so nested children such as the two containers here are
      // found wherever they sit in the tree below it.
      id = R.id.cl_midell_container;
      ConstraintLayout clMidellContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMidellContainer == null) {
        break missingId;
      }

      id = R.id.cl_second_container;
      ConstraintLayout clSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSecondContainer == null) {
        break missingId;
      }

      id = R.id.im_glass_icon;
      ImageView imGlassIcon = ViewBindings.findChildViewById(rootView, id);
      if (imGlassIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Worked case: if the first twelve lookups succeed but tv_power is absent, this check breaks
      // with id equal to R.id.tv_power, and tv_right, tv_sign_dist, tv_title and tv_update_tips
      // are never searched for.
      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sign_dist;
      TextView tvSignDist = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      TextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the argument order must match the
      // constructor's parameter order, and the cast needs a ConstraintLayout root or it throws
      // ClassCastException.
      return new ActivityGlassesBinding((ConstraintLayout) rootView, btnConnect, btnExperience,
          btnProtect, btnRelax, btnSleep, btnSmart, btnSport, btnTraining, clMidellContainer,
          clSecondContainer, imGlassIcon, ivBack, tvPower, tvRight, tvSignDist, tvTitle,
          tvUpdateTips);
    }
    // Resolves the failed ID to its resource name so the exception names the child view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
