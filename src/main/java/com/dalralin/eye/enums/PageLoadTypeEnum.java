/*
 * Enumerates the outcomes a list page load can report.
 */
package com.dalralin.eye.enums;

public enum PageLoadTypeEnum {
    /**
     * 空列表，没数据
     */
    EMPTY,
    /**
     * 加载出错
     */
    ERROR,
    /**
     * 以上两种情况同时
     */
    BOTH
}
