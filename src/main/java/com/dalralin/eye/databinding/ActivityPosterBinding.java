/*
 * Binds the single Banner of the activity_poster layout, a view type from the com.youth.banner
 * library, to a field so callers need not look it up. Either inflate overload inflates the layout
 * and passes its root to bind, which throws a NullPointerException naming posterBanner's id when
 * that view is absent.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;
import com.youth.banner.Banner;

public final class ActivityPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner posterBanner;

  private ActivityPosterBinding(@NonNull LinearLayout rootView, @NonNull Banner posterBanner) {
    this.rootView = rootView;
    this.posterBanner = posterBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; addView
    // attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.posterBanner;
      Banner posterBanner = ViewBindings.findChildViewById(rootView, id);
      if (posterBanner == null) {
        break missingId;
      }

      // The only construction path; the root must be a LinearLayout or the cast throws
      // ClassCastException after the banner was already found.
      return new ActivityPosterBinding((LinearLayout) rootView, posterBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
