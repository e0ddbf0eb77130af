package com.milafen.common.service;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.milafen.common.model.ActivityEntranceData;
import com.milafen.common.model.PayDataConstruct;

/**
 * 活动服务接口
 */
public interface ICampaignService extends IProvider {
    
    /**
     * 创建活动按钮弹窗
     */
    Dialog createActivityEntranceDialog(
        AppCompatActivity activity,
        ActivityEntranceData data,
        PayDataConstruct.PayViewModel payViewModel,
        Observer callback
    );
    
    /**
     * 创建活动价格弹窗
     */
    Dialog createPriceDialog(
        AppCompatActivity activity,
        ActivityEntranceData.Price price,
        PayDataConstruct.PayViewModel payViewModel,
        Observer callback
    );
    
    /**
     * 创建未订阅价格弹窗
     */
    Dialog createUnSubPriceDialog(
        AppCompatActivity activity,
        ActivityEntranceData.UnSubPrice unSubPrice,
        PayDataConstruct.PayViewModel payViewModel,
        Observer callback
    );
    
    /**
     * 创建活动充值弹窗
     */
    Dialog createActivityChargeDialog(
        AppCompatActivity activity,
        ActivityEntranceData.ActivityCharge activityCharge,
        PayDataConstruct.PayViewModel payViewModel,
        Observer callback
    );
}
