/*
 * Maps the status, msg and data envelope with a nested Data class for the total and the log list.
 * getData and getList return null when the answer leaves those keys out.
 */
package com.dalralin.eye.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Gson form of the publicwelfare/selectAllLog answer: the total and the full log list.
 */
public class MyWelfareResponse {
    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * BigDecimal keeps the decimal total exact, unlike the double amount on each log item.
         */
        private BigDecimal totalAmount;
        private List<MyWelfareItemModel> list;

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public List<MyWelfareItemModel> getList() {
            return list;
        }
    }
}
