/*
 * An OrderFragment whose arguments come from the inherited type helper applied to "pay".
 */
package com.dalralin.eye.fragment;

/**
 * 我的订单：status=pay 的订单
 */
public class MyOrderPayFragment extends OrderFragment {

    /**
     * Only the arguments differ from OrderFragment; nothing is overridden.
     */
    public static MyOrderPayFragment newInstance() {
        MyOrderPayFragment fragment = new MyOrderPayFragment();
        fragment.setArguments(type("pay"));
        return fragment;
    }
}
