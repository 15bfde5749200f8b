/*
 * Holds typed references to the activity_my_fans layout: a LinearLayout root with a title bar, a
 * TabLayout and a ViewPager. Both inflate overloads lead into bind. bind looks up the three
 * children in order and throws on the first one missing, so a returned object never has a null
 * field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TabLayout tlFans;

  @NonNull
  public final ViewPager vpFans;

  private ActivityMyFansBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbTitleBar,
      @NonNull TabLayout tlFans, @NonNull ViewPager vpFans) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
    this.tlFans = tlFans;
    this.vpFans = vpFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root;
    // attaching, if asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Example: if tb_titleBar exists but tl_fans does not, the block breaks with id set to
    // tl_fans. vp_fans is then never checked, and the message names tl_fans.
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tl_fans;
      TabLayout tlFans = ViewBindings.findChildViewById(rootView, id);
      if (tlFans == null) {
        break missingId;
      }

      id = R.id.vp_fans;
      ViewPager vpFans = ViewBindings.findChildViewById(rootView, id);
      if (vpFans == null) {
        break missingId;
      }

      return new ActivityMyFansBinding((LinearLayout) rootView, tbTitleBar, tlFans, vpFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
