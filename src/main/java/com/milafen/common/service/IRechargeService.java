package com.milafen.common.service;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.milafen.common.base.BaseActivity;
import com.milafen.common.model.PayDataConstruct;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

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
    void showRechargeDialog(AppCompatActivity activity, Observer<Object> callback);
    
    /**
     * 提交海外渠道订单
     */
    Object submitOverseasOrder(String payCode, String productId, int orderCount, String feeId, Continuation<? super Unit> continuation);
    
    /**
     * 查询单次商品价格
     */
    Object queryProductDetail(String productId, Function1<? super PayDataConstruct.FormattedPriceResultFree, Unit> callback, Continuation<? super Unit> continuation);
    
    /**
     * 提交充值
     */
    void submitRecharge(AppCompatActivity activity, HashMap<String, String> params, Observer<Object> callBack);
    
    /**
     * 查询订阅商品价格
     */
    Object queryPurchase(String productId, Function1<? super PayDataConstruct.FormattedPriceResultFree, Unit> callback, Continuation<? super Unit> continuation);
    
    /**
     * 生命周期 - 创建
     */
    void onCreate(BaseActivity activity, Function1<? super Boolean, Unit> callback);
    
    /**
     * 生命周期 - 销毁
     */
    void onDestroy();
    
    /**
     * 按支付方式支付
     */
    void payByMethod(AppCompatActivity activity, int method, String channel);
}
