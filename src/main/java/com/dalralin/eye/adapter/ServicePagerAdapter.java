package com.dalralin.eye.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Pages of the member centre's service grid (no tab titles).
 */
public class ServicePagerAdapter extends TabPagerAdapter {

    public ServicePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments, new String[0]);
    }
}
