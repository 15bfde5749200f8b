/*
 * An OrderFragment whose arguments are built by the inherited type helper from "sale_after".
 */
package com.dalralin.eye.fragment;

/**
 * 我的订单：status=sale_after 的订单
 */
public class MyOrderSaleAfterFragment extends OrderFragment {

    /**
     * Only the arguments differ from OrderFragment; nothing is overridden.
     */
    public static MyOrderSaleAfterFragment newInstance() {
        MyOrderSaleAfterFragment fragment = new MyOrderSaleAfterFragment();
        fragment.setArguments(type("sale_after"));
        return fragment;
    }
}
