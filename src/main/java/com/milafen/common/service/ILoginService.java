/*
 * Login provider interface, an ARouter IProvider, for starting login from an activity or a
 * context, and for logging in or out with a Boolean result observer.
 */
package com.milafen.common.service;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 登录服务接口
 */
public interface ILoginService extends IProvider {
    void launchLogin(AppCompatActivity activity);
    void loginWithCallback(AppCompatActivity activity, Observer<Boolean> callback);
    void logout(AppCompatActivity activity, Observer<Boolean> callback);
    void startLogin(Context context);
}
