/*
 * Inflates the second service-grid layout through its generated binding and returns the root view;
 * no fields are kept, so nothing carries over between view creations.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalralin.eye.databinding.FragmentMineServiceItem02Binding;

/**
 * Second page of the member centre's service grid (fragment_mine_service_item02).
 */
public class MineServiceSecondPagerFragment extends Fragment {

    public static MineServiceSecondPagerFragment newInstance() {
        return new MineServiceSecondPagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False stops the inflater from attaching the view; the fragment manager attaches the
        // returned root to container itself.
        return FragmentMineServiceItem02Binding.inflate(inflater, container, false).getRoot();
    }
}
