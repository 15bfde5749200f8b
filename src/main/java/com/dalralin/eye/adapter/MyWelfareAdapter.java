package com.dalralin.eye.adapter;

import androidx.fragment.app.FragmentManager;

import com.dalralin.eye.fragment.MyWelfareFragment;

import java.util.ArrayList;

/**
 * Pages the welfare fragments under the titles at the same index.
 */
public class MyWelfareAdapter extends TabPagerAdapter {

    public MyWelfareAdapter(FragmentManager fm, String[] titles, ArrayList<MyWelfareFragment> fragments) {
        super(fm, fragments, titles);
    }
}
