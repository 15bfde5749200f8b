package com.dalralin.eye.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 拼团订单的两个标签页：拼团中、已完成
 */
public class MyGroupOrderTabPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"拼团中", "已完成"};
    private final ArrayList<Fragment> fragments;

    public MyGroupOrderTabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
