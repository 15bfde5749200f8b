/*
 * Lists the member roles, each pairing a string code identical to the constant's name with a
 * remark text, both exposed through getters.
 */
package com.dalralin.eye.enums;

public enum MemberRoleEnum {
    normal_role("normal_role","普通角色"),
    vip_role("vip_role","规范佩戴后的VIP"),
    super_vip_role("super_vip_role","拼团(白金)VIP"),
    service_provider_role("service_provider_role","服务商"),
    area_service_provider_role("area_service_provider_role","地区服务商");

    private String value;
    private String remark;
    MemberRoleEnum(String value, String remark) {
        this.value = value;
        this.remark = remark;
    }
    public String getValue() {
        return value;
    }
    public String getRemark() {
        return remark;
    }
}
