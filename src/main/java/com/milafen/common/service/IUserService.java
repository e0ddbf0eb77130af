package com.milafen.common.service;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.milafen.common.model.BalanceInfo;
import com.milafen.common.model.PayInfo;
import com.milafen.common.model.UserInfo;
import com.milafen.common.model.VideoHistoryBean;

import unnamed.PaymentCallback;

/**
 * 用户服务接口
 */
public interface IUserService extends IProvider {
    
    /**
     * 获取用户信息
     */
    UserInfo getUserInfo();
    
    /**
     * 获取支付信息
     */
    PayInfo getPayInfo();
    
    /**
     * 获取视频历史
     */
    VideoHistoryBean getVideoHistory();
    
    /**
     * 保存用户信息
     */
    void saveUserInfo(UserInfo userInfo);
    
    /**
     * 保存支付信息
     */
    void savePayInfo(PayInfo payInfo);
    
    /**
     * 刷新用户信息
     */
    void refreshUserInfo(AppCompatActivity activity);
    
    /**
     * 添加视频历史
     */
    void addVideoHistory(VideoHistoryBean.HistoryItemBean historyItem);
    
    /**
     * 获取历史记录项
     */
    VideoHistoryBean.HistoryItemBean getHistoryItem(long videoId);
    
    /**
     * 清除用户数据
     */
    void clearUserData();
    
    /**
     * 重置用户状态
     */
    void resetUser();
    
    /**
     * Whether the user is the temporary (guest) user, with no account signed in.
     */
    boolean isGuest();
    
    /**
     * 是否有用户信息
     */
    boolean hasUserInfo();
    
    /**
     * 是否是VIP
     */
    boolean isVip();
    
    /**
     * 获取登录状态LiveData
     */
    LiveData getLoginLiveData();
    
    /**
     * 获取VIP状态LiveData
     */
    LiveData getVipLiveData();
    
    /**
     * 获取用户信息LiveData
     */
    MutableLiveData getUserLiveData();
    
    
    /**
     * 要求登录（如果未登录则唤起登录页面）
     */
    void requireLogin(AppCompatActivity activity);
    
    /**
     * 显示登录对话框
     */
    void showLoginDialog(AppCompatActivity activity);
    
    /**
     * 打开用户中心
     */
    void openUserCenter(Activity fromActivity);
    
    /**
     * 打开账号页面 (我的页面)
     */
    void openAccountPage(Activity fromActivity);
    
    /**
     * 打开用户页面
     */
    void logoutUser(AppCompatActivity activity);
    
    /**
     * 快捷登录
     * @param activity 宿主 Activity
     * @param callback 登录结果回调
     * @param tabIndex 登录成功后跳转的 Tab 索引
     */
    void observeUser(AppCompatActivity activity, Observer<BalanceInfo> callback, PaymentCallback paymentCallback, int tabIndex);
    
    /**
     * 打开VIP页面
     */
    void openVipPage(AppCompatActivity activity);
}
