/*
 * Holds typed references to the activity_my_contribution layout: a LinearLayout root holding the
 * ll_current_data_is_empty LinearLayout, a TabLayout and a ViewPager. inflate creates the tree and
 * passes it to bind. bind resolves the three children in order and throws NullPointerException
 * naming the first missing id. The nested LinearLayout is a required child too, so bind fails if
 * it is left out of the layout.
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
import com.dalralin.eye.R;

public final class ActivityMyContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, separate from the private root; it is looked up by id like the other
   * children.
   */
  @NonNull
  public final LinearLayout llCurrentDataIsEmpty;

  @NonNull
  public final TabLayout tabLayoutData;

  @NonNull
  public final ViewPager viewPagerData;

  private ActivityMyContributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentDataIsEmpty, @NonNull TabLayout tabLayoutData,
      @NonNull ViewPager viewPagerData) {
    this.rootView = rootView;
    this.llCurrentDataIsEmpty = llCurrentDataIsEmpty;
    this.tabLayoutData = tabLayoutData;
    this.viewPagerData = viewPagerData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_contribution, parent, false);
    // Attached by hand after inflation; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContributionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Checks ll_current_data_is_empty, tabLayout_data, then viewPager_data; the first null breaks
    // out with id still set to that view's id.
    missingId: {
      id = R.id.ll_current_data_is_empty;
      LinearLayout llCurrentDataIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentDataIsEmpty == null) {
        break missingId;
      }

      id = R.id.tabLayout_data;
      TabLayout tabLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutData == null) {
        break missingId;
      }

      id = R.id.viewPager_data;
      ViewPager viewPagerData = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerData == null) {
        break missingId;
      }

      return new ActivityMyContributionBinding((LinearLayout) rootView, llCurrentDataIsEmpty,
          tabLayoutData, viewPagerData);
    }
    // Converts the id into its resource name so the exception message identifies which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
