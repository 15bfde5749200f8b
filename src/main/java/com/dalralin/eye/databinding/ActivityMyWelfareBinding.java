/*
 * Binds the views of the activity_my_welfare layout: a LinearLayout root holding a
 * SlidingTabLayout, a TextView and a ViewPager. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id and passes all three to the private
 * constructor, so a binding always comes with its three views already found. Nothing is cached
 * between calls, and each inflate or bind call returns a new object.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalralin.eye.R;

/**
 * Holds only final references, so one instance stays tied to the single view tree it was bound
 * from.
 */
public final class ActivityMyWelfareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayoutData;

    @NonNull
    public final TextView tvMyWelfareAccount;

    @NonNull
    public final ViewPager viewPagerData;

    private ActivityMyWelfareBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout tabLayoutData, @NonNull TextView tvMyWelfareAccount,
            @NonNull ViewPager viewPagerData) {
        this.rootView = rootView;
        this.tabLayoutData = tabLayoutData;
        this.tvMyWelfareAccount = tvMyWelfareAccount;
        this.viewPagerData = viewPagerData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. The parent still supplies
        // layout params for the root, and adding the root by hand below keeps it as the view
        // passed to bind, instead of the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_my_welfare, parent, false);
        // A true flag needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWelfareBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed; getResourceName turns it into a name of the form package:id/tabLayout_data.
            id = R.id.tabLayout_data;
            SlidingTabLayout tabLayoutData = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutData == null) {
                break missingId;
            }

            id = R.id.tv_my_welfare_account;
            TextView tvMyWelfareAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyWelfareAccount == null) {
                break missingId;
            }

            id = R.id.viewPager_data;
            ViewPager viewPagerData = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerData == null) {
                break missingId;
            }

            // The cast runs only after all three children are found. A root of another type fails
            // here with ClassCastException, not with the missing-view message.
            return new ActivityMyWelfareBinding((LinearLayout) rootView, tabLayoutData,
                    tvMyWelfareAccount, viewPagerData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
