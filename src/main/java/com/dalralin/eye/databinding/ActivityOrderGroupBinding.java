/*
 * Binds the activity_order_group layout: a LinearLayout root with a Material TabLayout, a TitleBar
 * and a ViewPager. inflate builds the view tree and routes its root through bind. bind looks up
 * the three children in a fixed order and builds the binding only when all are present; a missing
 * child ends the lookup with a NullPointerException that names it.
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

public final class ActivityOrderGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar tbTitleBar;

    @NonNull
    public final ViewPager viewPage;

    private ActivityOrderGroupBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull TitleBar tbTitleBar,
            @NonNull ViewPager viewPage) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tbTitleBar = tbTitleBar;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and a false flag, the root gets no parent layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderGroupBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Lookups run in the order tab_layout, tb_titleBar, view_page. If the title bar and
            // the pager are both absent, only tb_titleBar is reported, because its check breaks
            // first.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tb_titleBar;
            TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleBar == null) {
                break missingId;
            }

            id = R.id.view_page;
            ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The cast happens last, so a wrong root type shows up as ClassCastException only
            // after every child has been found.
            return new ActivityOrderGroupBinding((LinearLayout) rootView, tabLayout, tbTitleBar,
                    viewPage);
        }
        // getResourceName gives the full package:type/entry form, so the message ends with, for
        // example, :id/view_page.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
