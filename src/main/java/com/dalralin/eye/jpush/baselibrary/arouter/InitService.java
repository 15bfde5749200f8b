package com.dalralin.eye.jpush.baselibrary.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 初始化Service
 */
public interface InitService extends IProvider {
}
