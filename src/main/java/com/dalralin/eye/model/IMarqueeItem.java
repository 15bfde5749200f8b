package com.dalralin.eye.model;

/**
 * 跑马灯消息
 */
public interface IMarqueeItem {
    /**
     * 获取消息
     */
    CharSequence marqueeMessage();
}
