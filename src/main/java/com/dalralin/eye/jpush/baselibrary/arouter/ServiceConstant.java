package com.dalralin.eye.jpush.baselibrary.arouter;

/**
 * ARouter path strings for service providers; each starts with "/" and its first segment is the
 * route group.
 */
public class ServiceConstant {

    private ServiceConstant() {

    }
    /**
     * 推送模块 Service
     */
    public static final String SERVICE_PUSH = "/push/service";

    /**
     * 分享 模块 Service
     */
    public static final String SERVICE_SHARE = "/share/service";

    /**
     * 验证 模块 Service
     */
    public static final String SERVICE_VERIFY = "/verify/service";

    /**
     * union 模块 Service
     */
    public static final String SERVICE_UNION = "/union/service";

    /**
     * link 模块 Service
     */
    public static final String SERVICE_LINK = "/link/service";

}
