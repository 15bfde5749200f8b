/*
 * Binds the fragment_fans_invalid layout, a GridLayout root with one RadiusImageView child;
 * inflate creates the tree and bind finds that child or throws.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;
import com.dalralin.eye.component.RadiusImageView;

/**
 * 失效粉丝列表
 */
public final class FragmentFansInvalidBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final RadiusImageView myHead;

  private FragmentFansInvalidBinding(@NonNull GridLayout rootView,
      @NonNull RadiusImageView myHead) {
    this.rootView = rootView;
    this.myHead = myHead;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's GridLayout rather than the
    // parent; it is added to parent only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_fans_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansInvalidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child; if my_head is absent, id still holds this ID and the
      // exception names it.
      id = R.id.my_head;
      RadiusImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      // The root must be a GridLayout, otherwise this cast throws ClassCastException.
      return new FragmentFansInvalidBinding((GridLayout) rootView, myHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
