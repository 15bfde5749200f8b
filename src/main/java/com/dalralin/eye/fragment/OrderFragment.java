package com.dalralin.eye.fragment;

import androidx.fragment.app.Fragment;

/**
 * description：订单界面
 */
public class OrderFragment extends Fragment {
    /**
     * Android needs a public no-argument constructor to recreate a fragment.
     */
    public OrderFragment() {
        // Required empty public constructor
    }

}
