/*
 * Three private fields and no accessors, so only reflection can fill or read them.
 */
package com.dalralin.eye.model;

/**
 * 商品属性（product/selectAttributesById），name 即加入购物车和下单时提交的属性
 */
public class ProductAttributeModelBean {
    private Integer id;
    private String name;
    private String imageUrl;
}
