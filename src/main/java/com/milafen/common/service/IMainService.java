package com.milafen.common.service;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * 主模块服务接口
 */
public interface IMainService extends IProvider {
    
    /**
     * 获取下载进度数据
     */
    MutableLiveData getDownloadProgress();
    
    /**
     * 获取系统消息数据
     */
    MutableLiveData getNoticeData();
    
    /**
     * 刷新数据
     */
    void refreshData();
    
    /**
     * 清除缓存
     */
    void clearCache();
    
    /**
     * 打开首页
     */
    void openHomePage(Activity activity);
    
    /**
     * 打开主页面
     */
    void openMainActivity(Activity activity);
    
    /**
     * 拉取课程列表
     */
    void fetchCourseList(int courseId, AppCompatActivity activity, Observer<Object> callback);

    /**
     * 拉取项目课程
     */
    void fetchUserCourse(long project_id, AppCompatActivity activity, Observer<Object> callback);   
    /**
     * 拉取视频库列表
     */
    void fetchVideoList(long albumId, int courseHourId, int index, int pageSize, AppCompatActivity activity, Observer<Object> callback);
    
    /**
     * 提交订单
     */
    void submitOrder(List<?> data, AppCompatActivity activity,Observer<Object> callBack);
    
    /**
     * 获取设备信息
     */
    void fetchDeviceInfo(long deviceInfoId, AppCompatActivity activity, Observer<Object> callback);
    
    /**
     * 导航到指定Tab
     */
    void navigateToTab(Context context, int tabIndex);
}
