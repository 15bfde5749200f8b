package com.dalralin.eye.model;

/**
 * One public-welfare log entry of publicwelfare/selectAllLog; type is "in_come" or "out_come".
 */
public class MyWelfareItemModel {
    private int id;
    private String type;
    private String title;
    private String createdTime;
    private double amount;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public double getAmount() {
        return amount;
    }
}
