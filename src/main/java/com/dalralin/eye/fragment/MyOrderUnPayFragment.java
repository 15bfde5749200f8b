/*
 * An OrderFragment whose arguments are built by the inherited type helper from "un_pay".
 */
package com.dalralin.eye.fragment;

/**
 * 我的订单：status=un_pay 的订单
 */
public class MyOrderUnPayFragment extends OrderFragment {

    /**
     * Only the arguments set here differ from OrderFragment.
     */
    public static MyOrderUnPayFragment newInstance() {
        MyOrderUnPayFragment fragment = new MyOrderUnPayFragment();
        fragment.setArguments(type("un_pay"));
        return fragment;
    }
}
