/*
 * An OrderFragment whose arguments come from the inherited type helper applied to "all".
 */
package com.dalralin.eye.fragment;

/**
 * 我的订单：status=all 的订单
 */
public class MyOrderAllFragment extends OrderFragment {

    /**
     * Only the arguments differ from OrderFragment; no behaviour is overridden.
     */
    public static MyOrderAllFragment newInstance() {
        MyOrderAllFragment fragment = new MyOrderAllFragment();
        fragment.setArguments(type("all"));
        return fragment;
    }
}
