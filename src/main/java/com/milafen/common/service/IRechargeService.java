package com.milafen.common.service;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.milafen.common.base.BaseActivity;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * 充值支付服务接口
 */
public interface IRechargeService extends IProvider {
    
    /**
     * 打开充值页面
     */
    void openRechargePage(AppCompatActivity activity);
    
    /**
     * 显示充值弹窗
     */
    void showRechargeDialog(AppCompatActivity activity, Observer callback);
    
    /**
     * 创建订单
     */
    Object createOrder(String orderStatus, String unionId, int pageSize, String videoName, Continuation continuation);
    
    /**
     * 查询订单状态
     */
    Object queryOrderStatus(String orderId, Function2 callback, Continuation continuation);
    
    /**
     * 提交充值
     */
    void submitRecharge(AppCompatActivity activity, HashMap params, Observer callBack);
    
    /**
     * 检查支付状态
     */
    Object checkPayStatus(String orderId, Function2 callback, Continuation continuation);
    
    /**
     * 生命周期 - 创建
     */
    void onCreate(BaseActivity activity, Function2 callback);
    
    /**
     * 生命周期 - 销毁
     */
    void onDestroy();
    
    /**
     * 按支付方式支付
     */
    void payByMethod(AppCompatActivity activity, int method, String channel);
}
