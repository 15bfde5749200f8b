/*
 * Cart row with product identity, display fields, unit price, quantity and a checked flag. id and
 * productId have getters only, while name, icon, attribute, price, num and checked can all be
 * changed in place after loading.
 */
package com.dalralin.eye.model;

/**
 * 购物车中的一行（cart/getCartList），下单页也用它显示单个商品
 */
public class CartProductModel {
    /**
     * Boxed Integer; null when the row has no id.
     */
    private Integer id;
    private Integer productId;
    private String productName;
    private String productIcon;
    private String productAttr;
    /**
     * Primitive double, so it reads 0.0 when never set.
     */
    private double productPrice;
    /**
     * Boxed, so getNum returns null when no quantity was set, and callers that unbox it need a
     * value to be there.
     */
    private Integer num;
    /**
     * Primitive, so it is false until setChecked is called.
     */
    private boolean checked;

    public Integer getId() {
        return id;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
