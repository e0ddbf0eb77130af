package com.milafen.common.service;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 视频服务接口
 */
public interface IVideoService extends IProvider {
    
    /**
     * 播放视频
     */
    void playVideo(Activity activity, long videoId, long downloadProgress,
                   int startIndex, boolean autoPlay, String videoName, boolean hasVerticalVideo);
    
    /**
     * 打开视频详情
     */
    void openVideoDetail(Activity activity, boolean isLandscape, String infoNum);
    
    /**
     * 观察视频状态
     */
    void observeVideoState(Observer callback);
    
    /**
     * 获取视频地址
     */
    String getVideoUrl(String courseNumber);
}
