/*
 * Share provider interface, an ARouter IProvider: one method builds a share dialog for a course,
 * chapter and video name and reports a Boolean result to an observer; the other is a dismiss
 * method.
 */
package com.milafen.common.service;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.milafen.common.provider.ShareServiceProvider;

/**
 * 分享服务接口
 */
public interface IShareService extends IProvider {
    
    /**
     * 创建分享弹窗
     */
    Dialog createShareDialog(
        AppCompatActivity activity,
        Observer<Boolean> callback,
        String courseId,
        String chapterId,
        String videoName,
        ShareServiceProvider.ShareFromPage fromPage
    );
    
    void dismiss();
}
