/*
 * Mutable bean for one balance or contribution row, holding an amount, a type, a creation time and
 * a remark, each with a getter and setter.
 */
package com.dalralin.eye.model;

/**
 * One row of a balance or contribution list.
 */
public class BalanceModel {
    /**
     * An int, so it reads 0 when never set and cannot hold a fractional amount.
     */
    private int amount;
    private String type;
    /**
     * Kept as the raw string, without date parsing.
     */
    private String createdTime;
    private String remark;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
