/*
 * Binds the fragment_home layout, a LinearLayout root with two image views and two text views.
 * inflate creates the tree and passes it to bind, which finds the four children by ID in a fixed
 * order and throws on the first one missing.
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

import com.dalralin.eye.R;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIntroductionPlatform;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvLearnMore;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIntroductionPlatform, @NonNull ImageView ivImg,
      @NonNull TextView tvBuyNow, @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.imageViewIntroductionPlatform = imageViewIntroductionPlatform;
    this.ivImg = ivImg;
    this.tvBuyNow = tvBuyNow;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind needs instead of
    // the parent; attaching is left to the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageView_introduction_platform, iv_img, tv_buy_now, tv_learn_more;
    // if, say, iv_img is missing, the break leaves its ID in id and the two text views are never
    // searched.
    missingId: {
      id = R.id.imageView_introduction_platform;
      ImageView imageViewIntroductionPlatform = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntroductionPlatform == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // The fragment_home root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, imageViewIntroductionPlatform, ivImg,
          tvBuyNow, tvLearnMore);
    }
    // Maps the failing ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
