/*
 * Read-only after-sale history row of four strings: order number, product name, attribute and
 * creation time.
 */
package com.dalralin.eye.model;

/**
 * 售后记录的一行
 */
public class SaleAfterHistoryModel {
    private String orderNo;
    private String productName;
    private String productAttr;
    private String createdTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
