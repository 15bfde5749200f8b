/*
 * An OrderFragment whose arguments are built by the inherited type helper from "un_check".
 */
package com.dalralin.eye.fragment;

/**
 * 我的订单：status=un_check 的订单
 */
public class MyOrderUncheckFragment extends OrderFragment {

    /**
     * Only the arguments set here differ from OrderFragment.
     */
    public static MyOrderUncheckFragment newInstance() {
        MyOrderUncheckFragment fragment = new MyOrderUncheckFragment();
        fragment.setArguments(type("un_check"));
        return fragment;
    }
}
