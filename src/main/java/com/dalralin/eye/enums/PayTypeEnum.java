/*
 * Maps each payment method to a string code and a remark, with two static lookups that convert
 * between them by scanning every constant.
 */
package com.dalralin.eye.enums;

public enum PayTypeEnum {
    AliPay("3", "支付宝支付"),
    WechatPay("2","微信支付"),
    BalancePay("1","余额支付")
    ;

    private String value;
    private String remark ;

    PayTypeEnum(String value,String remark) {
        this.value = value;
        this.remark = remark;
    }

    public String getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the remark for a code; for example "2" gives WechatPay's remark, and an unknown or
     * null key yields an empty string.
     */
    public static String getValueByKey(String key) {
        for (PayTypeEnum c : PayTypeEnum.values()) {
            if (c.getValue().equals(key)) {
                return c.getRemark();
            }
        }
        return "";
    }

    /**
     * Reverse lookup by remark; equals is called on the argument, so it must not be null, and an
     * unmatched remark yields an empty string.
     */
    public static String getKeyByValue(String remark) {
        for (PayTypeEnum c : PayTypeEnum.values()) {
            if (remark.equals(c.getRemark()) ) {
                return c.getValue();
            }
        }
        return "";
    }
}
