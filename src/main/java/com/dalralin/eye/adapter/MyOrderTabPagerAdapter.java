/*
 * Titles pair with fragments by index, so 全部 is index 0 and 售后 is index 5; a seventh fragment
 * would get a null title.
 */
package com.dalralin.eye.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * 我的订单的六个标签页，标题按 MyOrderActivity 加入页面的顺序
 */
public class MyOrderTabPagerAdapter extends TabPagerAdapter {

    public MyOrderTabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments, new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "售后"});
    }
}
