/*
 * The first fragment is titled 拼团中 and the second 已完成. Any fragment past the second gets a null
 * title from TabPagerAdapter.
 */
package com.dalralin.eye.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * 拼团订单的两个标签页：拼团中、已完成
 */
public class MyGroupOrderTabPagerAdapter extends TabPagerAdapter {

    public MyGroupOrderTabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments, new String[]{"拼团中", "已完成"});
    }
}
