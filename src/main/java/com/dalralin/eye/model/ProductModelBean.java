/*
 * Read-only product record with a boxed id, a name, a retail price as a double and a main image
 * URL, exposed only through getters.
 */
package com.dalralin.eye.model;

/**
 * 商品，由 Gson 按接口字段名解析（product/getTotalProducts、product/getProduct/id）
 */
public class ProductModelBean {
    private Integer id;
    private String name;
    /**
     * Primitive double, so it reads 0.0 when never set.
     */
    private double retailPrice;
    private String mainImgUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }
}
