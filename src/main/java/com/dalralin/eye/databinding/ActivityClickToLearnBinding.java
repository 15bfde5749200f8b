/*
 * Gives typed access to the click-to-learn layout: its RelativeLayout root, two ImageViews and a
 * TitleBar. Both inflate overloads end in bind, which looks up every child once and throws if any
 * is absent, so each public field is non-null and fixed for the object's life.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityClickToLearnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewEnterpriseBrochure;

  @NonNull
  public final ImageView imageViewIntroductionOfInventor;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityClickToLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewEnterpriseBrochure,
      @NonNull ImageView imageViewIntroductionOfInventor, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.imageViewEnterpriseBrochure = imageViewEnterpriseBrochure;
    this.imageViewIntroductionOfInventor = imageViewIntroductionOfInventor;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClickToLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickToLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build the root's layout params
    // from parent without adding it; the next line attaches only on request. With attachToParent
    // true, parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.activity_click_to_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickToLearnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor and reaching the
    // throw below; lookup order decides which id is named when several are missing.
    missingId: {
      id = R.id.imageView_EnterpriseBrochure;
      ImageView imageViewEnterpriseBrochure = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnterpriseBrochure == null) {
        break missingId;
      }

      id = R.id.imageView_IntroductionOfInventor;
      ImageView imageViewIntroductionOfInventor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntroductionOfInventor == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivityClickToLearnBinding((RelativeLayout) rootView,
          imageViewEnterpriseBrochure, imageViewIntroductionOfInventor, tbTitleBar);
    }
    // getResourceName turns the int id into its resource name, so the message names the XML id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
