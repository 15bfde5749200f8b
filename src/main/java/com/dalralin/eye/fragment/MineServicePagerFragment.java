/*
 * Inflates the first service-grid layout through its generated binding and returns the root view;
 * the fragment keeps no fields, so each view creation starts fresh.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalralin.eye.databinding.FragmentMineServiceItem01Binding;

/**
 * First page of the member centre's service grid (fragment_mine_service_item01).
 */
public class MineServicePagerFragment extends Fragment {

    public static MineServicePagerFragment newInstance() {
        return new MineServicePagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the inflater from attaching the view, because the fragment manager adds the
        // returned root to container itself.
        return FragmentMineServiceItem01Binding.inflate(inflater, container, false).getRoot();
    }
}
