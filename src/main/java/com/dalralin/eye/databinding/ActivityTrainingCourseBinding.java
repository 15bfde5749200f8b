/*
 * Holds typed, final references to the root LinearLayout and eleven children of the
 * activity_training_course layout: a TitleBar plus five course images and five upgrade texts. Both
 * inflate overloads end in bind, which looks each child up by id in a fixed order and reaches the
 * private constructor only after all eleven are found. Any absent view aborts binding with a
 * NullPointerException naming the first one missing, so a constructed binding never holds a null
 * field.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

/**
 * 培训课程页
 */
public final class ActivityTrainingCourseBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  /**
   * Each view field is assigned once in the constructor from bind's lookups, so it is non-null
   * whenever a binding exists.
   */
  @NonNull
  public final ImageView uiFiveCourse;

  @NonNull
  public final ImageView uiFourCourse;

  @NonNull
  public final ImageView uiOneCourse;

  @NonNull
  public final TextView uiTextviewUpgradeFive;

  @NonNull
  public final TextView uiTextviewUpgradeFour;

  @NonNull
  public final TextView uiTextviewUpgradeOne;

  @NonNull
  public final TextView uiTextviewUpgradeThree;

  @NonNull
  public final TextView uiTextviewUpgradeTwo;

  @NonNull
  public final ImageView uiThreeCourse;

  @NonNull
  public final ImageView uiTwoCourse;

  /**
   * Private, so instances come only from bind. Arguments must arrive in exactly this order, since
   * many share a type and a swapped pair would still compile.
   */
  private ActivityTrainingCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbTitleBar, @NonNull ImageView uiFiveCourse,
      @NonNull ImageView uiFourCourse, @NonNull ImageView uiOneCourse,
      @NonNull TextView uiTextviewUpgradeFive, @NonNull TextView uiTextviewUpgradeFour,
      @NonNull TextView uiTextviewUpgradeOne, @NonNull TextView uiTextviewUpgradeThree,
      @NonNull TextView uiTextviewUpgradeTwo, @NonNull ImageView uiThreeCourse,
      @NonNull ImageView uiTwoCourse) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.uiFiveCourse = uiFiveCourse;
    this.uiFourCourse = uiFourCourse;
    this.uiOneCourse = uiOneCourse;
    this.uiTextviewUpgradeFive = uiTextviewUpgradeFive;
    this.uiTextviewUpgradeFour = uiTextviewUpgradeFour;
    this.uiTextviewUpgradeOne = uiTextviewUpgradeOne;
    this.uiTextviewUpgradeThree = uiTextviewUpgradeThree;
    this.uiTextviewUpgradeTwo = uiTextviewUpgradeTwo;
    this.uiThreeCourse = uiThreeCourse;
    this.uiTwoCourse = uiTwoCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_training_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A break leaves this block for the throw below, with id still holding the view that was not
    // found. Reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // Lookups follow the order shown here, which is not course one to five. With ui_one_course
      // and ui_four_course both absent, ui_four_course is checked first, so the message names it.
      id = R.id.ui_five_course;
      ImageView uiFiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (uiFiveCourse == null) {
        break missingId;
      }

      id = R.id.ui_four_course;
      ImageView uiFourCourse = ViewBindings.findChildViewById(rootView, id);
      if (uiFourCourse == null) {
        break missingId;
      }

      id = R.id.ui_one_course;
      ImageView uiOneCourse = ViewBindings.findChildViewById(rootView, id);
      if (uiOneCourse == null) {
        break missingId;
      }

      id = R.id.ui_textview_upgrade_five;
      TextView uiTextviewUpgradeFive = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewUpgradeFive == null) {
        break missingId;
      }

      id = R.id.ui_textview_upgrade_four;
      TextView uiTextviewUpgradeFour = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewUpgradeFour == null) {
        break missingId;
      }

      id = R.id.ui_textview_upgrade_one;
      TextView uiTextviewUpgradeOne = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewUpgradeOne == null) {
        break missingId;
      }

      id = R.id.ui_textview_upgrade_three;
      TextView uiTextviewUpgradeThree = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewUpgradeThree == null) {
        break missingId;
      }

      id = R.id.ui_textview_upgrade_two;
      TextView uiTextviewUpgradeTwo = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewUpgradeTwo == null) {
        break missingId;
      }

      id = R.id.ui_three_course;
      ImageView uiThreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (uiThreeCourse == null) {
        break missingId;
      }

      id = R.id.ui_two_course;
      ImageView uiTwoCourse = ViewBindings.findChildViewById(rootView, id);
      if (uiTwoCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTrainingCourseBinding((LinearLayout) rootView, tbTitleBar, uiFiveCourse,
          uiFourCourse, uiOneCourse, uiTextviewUpgradeFive, uiTextviewUpgradeFour,
          uiTextviewUpgradeOne, uiTextviewUpgradeThree, uiTextviewUpgradeTwo, uiThreeCourse,
          uiTwoCourse);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // ui_two_course gives a message ending in id/ui_two_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
