/*
 * Exposes the short-video module through IVideoService, registered under a router path. Each call
 * either delegates to ExoCacheManager or opens ShortVideoActivity. openVideoDetail resumes the
 * first watch-history entry from UserServiceProvider, while playVideo launches with ids the caller
 * supplies.
 */
package com.milafen.shortvidieo.service;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.milafen.common.model.VideoHistoryBean;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.service.IVideoService;
import com.milafen.shortvidieo.ShortVideoActivity;
import com.milafen.shortvidieo.exo.ExoCacheManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.LruCache;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;

/**
 * Router lookups find this implementation by this path, so renaming it breaks callers that resolve
 * the service that way.
 */
@Route(path = "/video/service/video")
public final class VideoService implements IVideoService {
    @Override
    public void init(Context context) {
        Logger.log("init");
    }

    @Override
    public String getVideoUrl(String cacheZero) {
        Intrinsics.checkNotNullParameter(cacheZero, "cacheZero");
        // Returns ExoCacheManager's text for the argument unchanged.
        return ExoCacheManager.INSTANCE.getCacheSizeText(cacheZero);
    }

    @Override
    public void openVideoDetail(Activity activity, boolean autoPlay, String entrance) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        VideoHistoryBean bean = UserServiceProvider.getHistory();
        if (bean == null) {
            return;
        }
        LruCache history = bean.getHistory();
        if (history == null) {
            return;
        }
        List items = history.items();
        if (items == null || items.isEmpty()) {
            return;
        }
        // Only the first item in the history cache is used as the entry to resume.
        VideoHistoryBean.HistoryItemBean firstItem = (VideoHistoryBean.HistoryItemBean) items.get(0);
        if (firstItem == null) {
            return;
        }
        VideoHistoryBean.HistoryItemBean.IntentBean intent = firstItem.getIntent();
        Integer num = null;
        Integer sort = intent == null ? null : intent.getSort();
        // checkNotNull throws NullPointerException when the item has no intent or sort, and the
        // same happens for a missing cover or episode count below, instead of returning quietly
        // like the earlier checks.
        Intrinsics.checkNotNull(sort);
        int i = sort.intValue();
        VideoHistoryBean.HistoryItemBean.CoverBean cover = firstItem.getCover();
        if (cover != null) {
            num = cover.getEpisodeCount();
        }
        Intrinsics.checkNotNull(num);
        // Sort 5 with 4 episodes returns here; sort 4 with 4 episodes launches.
        if (i > num.intValue()) {
            return;
        }
        VideoHistoryBean.HistoryItemBean.IntentBean itemIntent = firstItem.getIntent();
        if (itemIntent == null) {
            return;
        }
        // showDetail is fixed to false, whereas playVideo passes it through.
        ShortVideoActivity.Companion.startActivity(activity, itemIntent.getGid(), itemIntent.getNid(), itemIntent.getSort(), autoPlay, entrance, false);
    }

    @Override
    public void playVideo(Activity activity, long gid, long nid, int sort, boolean autoPlay, String entrance, boolean showDetail) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        ShortVideoActivity.Companion.startActivity(activity, gid, nid, sort, autoPlay, entrance, showDetail);
    }

    @Override
    public void observeVideoState(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        ExoCacheManager.INSTANCE.observeCompletion(observer);
    }
}
