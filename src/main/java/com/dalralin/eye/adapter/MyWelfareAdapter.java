package com.dalralin.eye.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalralin.eye.fragment.MyWelfareFragment;

import java.util.ArrayList;

/**
 * Pages the welfare fragments under the titles at the same index.
 */
public class MyWelfareAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private ArrayList<MyWelfareFragment> fragments;

    public MyWelfareAdapter(FragmentManager fm, String[] titles, ArrayList<MyWelfareFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
