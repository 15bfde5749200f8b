/*
 * An OrderFragment whose arguments are built by the inherited type helper from "un_evaluation".
 */
package com.dalralin.eye.fragment;

/**
 * 我的订单：status=un_evaluation 的订单
 */
public class MyOrderUnevaluationFragment extends OrderFragment {

    /**
     * Only the arguments differ from OrderFragment; no behaviour is overridden.
     */
    public static MyOrderUnevaluationFragment newInstance() {
        MyOrderUnevaluationFragment fragment = new MyOrderUnevaluationFragment();
        fragment.setArguments(type("un_evaluation"));
        return fragment;
    }
}
