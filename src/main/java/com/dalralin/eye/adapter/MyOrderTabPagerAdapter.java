package com.dalralin.eye.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 我的订单的六个标签页，标题按 MyOrderActivity 加入页面的顺序
 */
public class MyOrderTabPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价", "售后"};
    private final ArrayList<Fragment> fragments;

    public MyOrderTabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
