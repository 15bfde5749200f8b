/*
 * Integer event codes; fields of an interface are implicitly public static final, so the explicit
 * static modifiers change nothing.
 */
package com.dalralin.eye.event_bus;

public interface EventCode {

    static int WECHAT_PAY_SUCCEED = 1;    // 微信支付成功
    static int PAY_SUCCEED = 2;           // 支付成功
    static int USER_INFO_UPDATE = 3;      // 用户信息更新
    static int TAKE_BALANCE_SUCCEED = 4;  // 提现成功
    static int WECHAT_LOGIN_SUCCEED = 5;  // 微信登录成功

    // 结束Activity
    int FINISH_ACTIVITY = 0x10001;
}
