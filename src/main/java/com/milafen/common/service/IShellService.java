package com.milafen.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Shell模块服务接口
 */
public interface IShellService extends IProvider {
    
    /**
     * 导航到指定模块
     * @param context 上下文
     * @param tabIndex tab索引
     */
    void launchShell(Context context, int tabIndex);
}
