/*
 * Drives one process-wide rewarded video ad: it gathers consent, sets network privacy flags, loads
 * through a RewardedAdHelper, shows ads, and reports each lifecycle step to analytics.
 * Companion.getOrCreate builds the single instance, and its constructor calls loadAd at once.
 * loadAd leads to initSdks, which runs only once and calls requestAd when autoLoad is on. The
 * manager is itself the loader's AdListener, so load callbacks pass through onAdLoadStart,
 * onAdLoaded and onAdFailedToLoad. Those log, forward to the caller's listener and update a
 * failure counter in the static rewardConfig, which is stored in MMKV. shouldShowAd and isFull
 * read that config to decide whether to start background loads.
 */
package unnamed;

import com.vungle.ads.VunglePrivacySettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import kotlin.TuplesKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.KilledVideoKt;
import com.milafen.common.model.PromotionInfoData;
import com.google.android.ump.FormError;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardVideoAdManager implements AdListener {
    /**
     * Set the first time initSdks runs, so privacy settings and auto-loading happen at most once
     * per instance, whether initSdks is reached from loadAd or from the consent callback.
     */
    public final AtomicBoolean consentRequested = new AtomicBoolean(false);
    /**
     * When true, initSdks starts a load. The flag is also handed to the RewardedAdHelper when it
     * is created.
     */
    public boolean autoLoad;
    /**
     * Listener for the current request; null marks a background load, reported as prepareAd "1".
     * requestAd overwrites it on every call, even with null.
     */
    public AdListener adListener;
    /**
     * Set in onAdLoadStart; the load and fail events use it to report spendTime in whole seconds.
     */
    public long loadStartTime;
    /**
     * Created lazily by requestAd and then reused for later loads and shows.
     */
    public RewardedAdHelper adLoader;
    public AdCustomData adData;
    /**
     * Holds RewardedAdWrap objects; the element at index 0 is the current ad for getCurrentAd,
     * getResponseId2 and pollAd.
     */
    public List ads;
    /**
     * Gathers consent, and its canRequestAds answer gates initSdks and requestAd.
     */
    public AdSwitchManager consentForm;
    public static RewardVideoAdManager instance;
    public static final Companion companion = new Companion(null);
    /**
     * Shared config loaded in the static initializer. The Companion changes this object in place
     * and saves it under the AD_LOAD_FAIL_CONFIG key, so references to it stay current.
     */
    public static PromotionInfoData.PlayletAdViewInfo rewardConfig;
    /**
     * Set to 6 in the static initializer and exposed through the getters.
     */
    public static int defaultFailSize;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() { }

        /**
         * Static bridge used by the static initializer, which needs the stored config before
         * rewardConfig is assigned.
         */
        public static final PromotionInfoData.PlayletAdViewInfo fetchRewardConfig(Companion companion) {
            return companion.readConfigFromStore();
        }

        /**
         * Bridge for a default argument: bit 4 in mask means autoLoad was left out, so it becomes
         * false. With mask 4 the value passed is ignored; with mask 0 it is used as given.
         */
        public static RewardVideoAdManager getOrCreateDefault(Companion companion, Activity activity, AdCustomData adCustomData, boolean autoLoad, int mask, Object marker) {
            return companion.getOrCreate(activity, adCustomData, (mask & 4) != 0 ? false : autoLoad);
        }

        /**
         * Double-checked creation. The unlocked read skips the lock once an instance exists, and
         * the second read under the lock stops two threads from both constructing one. Once an
         * instance exists, the activity, data and autoLoad arguments are ignored and the existing
         * instance is returned; setAdData changes the data afterwards.
         */
        public final RewardVideoAdManager getOrCreate(final Activity activity, final AdCustomData adCustomData, final boolean autoLoad) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(adCustomData, "adCustomData");
            RewardVideoAdManager instance2 = RewardVideoAdManager.getInstance();
            if (instance2 == null) {
                synchronized (this) {
                    instance2 = RewardVideoAdManager.getInstance();
                    if (instance2 == null) {
                        instance2 = new RewardVideoAdManager(activity, adCustomData, autoLoad, null);
                        RewardVideoAdManager.setInstance(instance2);
                    }
                }
            }
            return instance2;
        }

        public final int getDefaultFailSize() {
            return RewardVideoAdManager.getDefaultFailSize();
        }

        public final PromotionInfoData.PlayletAdViewInfo getRewardConfig() {
            return RewardVideoAdManager.getRewardConfig();
        }

        /**
         * Copies six server fields into the existing shared config rather than replacing it, then
         * saves the config. FailSize and lastUpTime are not copied, so the failure counter
         * survives a config refresh. A null info or a null ad-view config leaves everything
         * unchanged.
         */
        public final void updateConfig(PromotionInfoData info) {
            if (info != null) {
                PromotionInfoData.PlayletAdViewInfo config = info.getPlayletAdViewInfo();
                if (config != null) {
                    getRewardConfig().setFree_unlock_episode(config.getFree_unlock_episode());
                    getRewardConfig().setAdvertisements_count(config.getAdvertisements_count());
                    getRewardConfig().setRequest_error_count(config.getRequest_error_count());
                    getRewardConfig().setTime_interval(config.getTime_interval());
                    getRewardConfig().setNode(config.getNode());
                    getRewardConfig().setPay_advertisements_status(config.getPay_advertisements_status());
                    saveConfig();
                }
            }
        }

        /**
         * The static initializer treats a null result as nothing stored and creates a fresh
         * config.
         */
        public final PromotionInfoData.PlayletAdViewInfo readConfigFromStore() {
            MMKV mmkv = MMKV.defaultMMKV();
            return mmkv.decodeParcelable(KilledVideoKt.getAD_LOAD_FAIL_CONFIG(), PromotionInfoData.PlayletAdViewInfo.class);
        }

        public final void saveConfig() {
            MMKV mmkv = MMKV.defaultMMKV();
            // Writes the whole config under the same key that readConfigFromStore reads.
            mmkv.encode(KilledVideoKt.getAD_LOAD_FAIL_CONFIG(), getRewardConfig());
        }

        /**
         * Each call, including a reset to 0, also stamps lastUpTime, and shouldShowAd measures its
         * pause from that stamp.
         */
        public final void saveFailSize(int failSize) {
            getRewardConfig().setFailSize(failSize);
            getRewardConfig().setLastUpTime(Clock.now());
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(KilledVideoKt.getAD_LOAD_FAIL_CONFIG(), getRewardConfig());
        }
    }

    public RewardVideoAdManager(Activity activity, AdCustomData adCustomData, boolean autoLoad, DefaultConstructorMarker marker) {
        this(activity, adCustomData, autoLoad);
    }

    /**
     * ads and consentForm are assigned before loadAd runs, because loadAd uses consentForm at once
     * and the consent callback may later reach the ad list.
     */
    public RewardVideoAdManager(Activity activity, AdCustomData adCustomData, boolean autoLoad ) {
        this.ads = new ArrayList();
        this.autoLoad = autoLoad;
        this.adData = adCustomData;
        this.consentForm = AdSwitchManager.Factory.getInstance(EasouHelp.INSTANCE.getApp());
        loadAd(activity);
    }

    /**
     * Bridge for a default argument: bit 2 in i means the listener was left out, so the request
     * becomes a background load. showAdIfNeeded and showPayAd both pass 2.
     */
    public static void requestAdDefault(RewardVideoAdManager rewardVideoAdManager, Activity activity, AdListener adListener, int i, Object obj) {
        if ((i & 2) != 0) {
            adListener = null;
        }
        rewardVideoAdManager.requestAd(activity, adListener);
    }

    static {
        // If a config is stored, its free_unlock_episode is forced to 9998, which is non-zero, so
        // shouldShowAd's first check passes until updateConfig overwrites it. If nothing is
        // stored, a new default config is used.
        Companion companion2 = companion;
        PromotionInfoData.PlayletAdViewInfo fetchRewardConfig = Companion.fetchRewardConfig(companion2);
        if (fetchRewardConfig != null) {
            fetchRewardConfig.setFree_unlock_episode(9998);
        } else {
            fetchRewardConfig = new PromotionInfoData.PlayletAdViewInfo();
        }
        rewardConfig = fetchRewardConfig;
        defaultFailSize = 6;
    }

    /**
     * Consent callback. On a form error it logs, and it notifies the listener only if ads still
     * cannot be requested. In every case it calls initSdks if ads may now be requested, which does
     * nothing after the first run, and then marks the consent flow finished.
     */
    public static final void onConsentResult(RewardVideoAdManager rewardVideoAdManager, Activity activity, FormError formError) {
        if (formError != null) {
            Logger.INSTANCE.log("RewardVideoAdManager", formError.getErrorCode() + ": " + formError.getMessage());
            if (!rewardVideoAdManager.consentForm.canRequestAds()) {
                AdListener listener = rewardVideoAdManager.adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(formError.getMessage(), String.valueOf(formError.getErrorCode()));
                }
            }
        }
        if (rewardVideoAdManager.consentForm.canRequestAds()) {
            rewardVideoAdManager.initSdks(activity);
        }
        rewardVideoAdManager.consentForm.onConsentFlowFinished();
    }

    /**
     * Replaces the type, message, gid and sort values that every later analytics event reports.
     */
    public final void setAdData(AdCustomData ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        adData = ad;
    }

    public final void showAd(final Activity activity, final AdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // With no loader, no unexpired ad or a finishing activity, the method returns without a
        // callback or any analytics event.
        if (adLoader == null || !hasValidAds() || activity.isFinishing()) {
            return;
        }
            // showTimer measures from the show call. rewardTimer is restarted in onAdShowed, so
            // the reward event's spendTime covers only the time the ad was on screen.
            final Ref.LongRef showTimer = new Ref.LongRef();
            showTimer.element = System.currentTimeMillis();
            final Ref.LongRef rewardTimer = new Ref.LongRef();
            rewardTimer.element = System.currentTimeMillis();
            RewardedAdHelper rewardedAdHelper = adLoader;
            rewardedAdHelper.show2(activity, new AdCallback() {

                @Override
                public void onAdShowed() {
                    // The loader is read again when the callback fires; if it is null, adType is
                    // reported as the string "null".
                    RewardedAdHelper loader = getAdLoader(RewardVideoAdManager.this);
                    Pair param1 = TuplesKt.to("type", String.valueOf(adData.getType()));
                    Pair param2 = TuplesKt.to("message", adData.getMessage());
                    Pair param3 = TuplesKt.to("des", "广告展现成功");
                    Pair param4 = TuplesKt.to("showSuccess", "1");
                    // Integer division truncates to whole seconds: for example 1999 ms gives 1.
                    Pair param5 = TuplesKt.to("spendTime", String.valueOf((System.currentTimeMillis() - showTimer.element) / 1000));
                    Pair param6 = TuplesKt.to("responseId", getResponseId2());
                    Pair param7 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
                    Pair param8 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
                    Pair param9 = TuplesKt.to("adType", String.valueOf((loader != null) ? loader.getAdType() : null));
                    Pair param10 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

                    Analytics.track(
                            "b_reward_video_showed",
                            param1, param2, param3, param4, param5, param6, param7, param8, param9, param10
                    );
                    // Restarts the reward timer at the moment the ad is on screen. For example,
                    // shown at 2 s and rewarded at 32 s gives a reward spendTime of 30.
                    rewardTimer.element = System.currentTimeMillis();
                    Logger.INSTANCE.log("RewardVideoAdManager", "Ad showed fullscreen content.");
                    if (callback != null) {
                        callback.onAdShowed();
                    }
                }

                @Override
                public void onUserEarnedReward(Object obj) {
                    Intrinsics.checkNotNullParameter(obj, "obj");
                    RewardedAdHelper loader = getAdLoader(RewardVideoAdManager.this);
                    Pair param1 = TuplesKt.to("type", String.valueOf(adData.getType()));
                    Pair param2 = TuplesKt.to("message", adData.getMessage());
                    Pair param3 = TuplesKt.to("des", "广告获得奖励");
                    Pair param4 = TuplesKt.to("valid", "1");
                    Pair param5 = TuplesKt.to("spendTime", String.valueOf((System.currentTimeMillis() - rewardTimer.element) / 1000));
                    Pair param6 = TuplesKt.to("responseId", getResponseId2());
                    Pair param7 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
                    Pair param8 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
                    Pair param9 = TuplesKt.to("adType", String.valueOf((loader != null) ? loader.getAdType() : null));
                    Pair param10 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

                    Analytics.track(
                            "b_reward_video_reward",
                            param1, param2, param3, param4, param5, param6, param7, param8, param9, param10
                    );
                    Logger.INSTANCE.log("LOG_TAG", "User earned the reward.");
                    if (callback != null) {
                        callback.onUserEarnedReward(obj);
                    }
                }

                @Override
                public void onAdImpression() {
                    RewardedAdHelper loader = getAdLoader(RewardVideoAdManager.this);
                    Pair param1 = TuplesKt.to("type", String.valueOf(adData.getType()));
                    Pair param2 = TuplesKt.to("message", adData.getMessage());
                    Pair param3 = TuplesKt.to("des", "广告记录展示");
                    Pair param4 = TuplesKt.to("responseId", getResponseId2());
                    Pair param5 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
                    Pair param6 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
                    Pair param7 = TuplesKt.to("adType", String.valueOf((loader != null) ? loader.getAdType() : null));
                    Pair param8 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

                    Analytics.track(
                            "b_reward_video_impression",
                            param1, param2, param3, param4, param5, param6, param7, param8
                    );
                    Logger.INSTANCE.log("RewardVideoAdManager", "Ad onAdImpression");
                    if (callback != null) {
                        callback.onAdImpression();
                    }
                }

                @Override
                public void onAdFailedToShow() {
                    RewardedAdHelper loader = getAdLoader(RewardVideoAdManager.this);
                    Pair param1 = TuplesKt.to("type", String.valueOf(adData.getType()));
                    Pair param2 = TuplesKt.to("message", adData.getMessage());
                    Pair param3 = TuplesKt.to("des", "广告展现失败");
                    Pair param4 = TuplesKt.to("showSuccess", "0");
                    Pair param5 = TuplesKt.to("spendTime", String.valueOf((System.currentTimeMillis() - showTimer.element) / 1000));
                    Pair param6 = TuplesKt.to("responseId", getResponseId2());
                    Pair param7 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
                    Pair param8 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
                    Pair param9 = TuplesKt.to("adType", String.valueOf((loader != null) ? loader.getAdType() : null));
                    Pair param10 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

                    Analytics.track(
                            "b_reward_video_showed_fail",
                            param1, param2, param3, param4, param5, param6, param7, param8, param9, param10
                    );
                    if (callback != null) {
                        callback.onAdFailedToShow();
                    }
                    Logger.INSTANCE.log("RewardVideoAdManager", "Ad failed to show.");
                }

                @Override
                public void onAdDismissed() {
                    RewardedAdHelper loader = getAdLoader(RewardVideoAdManager.this);
                    Pair param1 = TuplesKt.to("type", String.valueOf(adData.getType()));
                    Pair param2 = TuplesKt.to("message", adData.getMessage());
                    Pair param3 = TuplesKt.to("des", "广告页面关闭");
                    Pair param4 = TuplesKt.to("responseId", getResponseId2());
                    Pair param5 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
                    Pair param6 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
                    Pair param7 = TuplesKt.to("adType", String.valueOf((loader != null) ? loader.getAdType() : null));
                    Pair param8 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

                    Analytics.track(
                            "b_reward_video_dismissed",
                            param1, param2, param3, param4, param5, param6, param7, param8
                    );
                    if (callback != null) {
                        callback.onAdDismissed();
                    }
                    // After dismissal, showPayAd may start a background load so the next ad is
                    // ready.
                    showPayAd(activity);
                    Logger.INSTANCE.log("RewardVideoAdManager", "Ad was dismissed.");
                }

                @Override
                public void onAdClicked() {
                    RewardedAdHelper loader = getAdLoader(RewardVideoAdManager.this);
                    Pair param1 = TuplesKt.to("type", String.valueOf(adData.getType()));
                    Pair param2 = TuplesKt.to("message", adData.getMessage());
                    Pair param3 = TuplesKt.to("des", "广告点击");
                    Pair param4 = TuplesKt.to("responseId", getResponseId2());
                    Pair param5 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
                    Pair param6 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
                    Pair param7 = TuplesKt.to("adType", String.valueOf((loader != null) ? loader.getAdType() : null));
                    Pair param8 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

                    Analytics.track(
                            "b_reward_video_clicked",
                            param1, param2, param3, param4, param5, param6, param7, param8
                    );
                    Logger.INSTANCE.log("RewardVideoAdManager", "Ad onAdClicked");
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }
            });

            // The show-attempt event is tracked after the ad has been handed to the loader.
            Pair param = TuplesKt.to("type", String.valueOf(adData.getType()));
            Pair param1 = TuplesKt.to("message", adData.getMessage());
            Pair param2 = TuplesKt.to("des", "广告调用展现");
            Pair param3 = TuplesKt.to("responseId", getResponseId2());
            Pair param4 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
            Pair param5 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
            // adLoader is non-null here because of the guard at the top of the method.
            Pair param6 = TuplesKt.to("adType", String.valueOf((adLoader != null) ? adLoader.getAdType() : null));
        Pair param7 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

        Analytics.track("b_reward_video_show", param, param1, param2, param3, param4, param5, param6, param7);

    }

    // A cached ad counts as valid while it is younger than the given number of hours.
    public final boolean isAdValid(RewardedAdHelper.RewardedAdWrap rewardedAdWrap, long maxIntervalHours) {
            Date date = new Date();
            long time = date.getTime() - rewardedAdWrap.getLoadTime();
            return time < maxIntervalHours * 3600000L;
    }

    @Override
    public void onAdFailedToLoad(String message, String codeStr) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(codeStr, "codeStr");
        // "1" means no caller is waiting, so this is a background load.
        String str = adListener == null ? "1" : "0";
        Pair hashMap = TuplesKt.to("type", String.valueOf(adData.getType()));
        Pair hashMap2 = TuplesKt.to("message", adData.getMessage());
        Pair hashMap3 = TuplesKt.to("des", "广告请求失败");
        Pair hashMap4 = TuplesKt.to("spendTime", String.valueOf((System.currentTimeMillis() - loadStartTime) / 1000));
        Pair hashMap5 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
        Pair hashMap6 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
        Pair hashMap7 = TuplesKt.to("prepareAd", str);
        Pair hashMap8 = TuplesKt.to("adErrorMessage", message);
        Pair hashMap9 = TuplesKt.to("adErrorCode", codeStr);
        Pair hashMap10 = TuplesKt.to("adType", String.valueOf((adLoader != null) ? adLoader.getAdType() : null));
        Pair hashMap11 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

        Analytics.track(
                "b_reward_video_fail",
                hashMap, hashMap2, hashMap3, hashMap4, hashMap5, hashMap6, hashMap7, hashMap8, hashMap9, hashMap10, hashMap11
        );
        Logger.INSTANCE.log("RewardVideoAdManager", message);
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(message, codeStr);
        }
        // Only background loads add to the persisted failure counter. For example, failSize 5
        // becomes 6; if request_error_count is 6, shouldShowAd then pauses background loads.
        if (adListener == null) {
            companion.saveFailSize(rewardConfig.getFailSize() + 1);
        }
    }

    @Override
    public void onAdLoadStart() {
            // Start time for the spendTime reported by onAdLoaded and onAdFailedToLoad.
            loadStartTime = System.currentTimeMillis();
            String str = "1";
            if (adListener != null) {
                str = "0";
            }
            Pair hashMap = TuplesKt.to("type", String.valueOf(adData.getType()));
            Pair hashMap2 = TuplesKt.to("message", adData.getMessage());
            Pair hashMap3 = TuplesKt.to("des", "广告请求");
            Pair hashMap4 = TuplesKt.to("prepareAd", str);
            Pair hashMap5 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
            Pair hashMap6 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
            Pair hashMap7 = TuplesKt.to("adType", String.valueOf((adLoader != null) ? adLoader.getAdType() : null));
            Pair hashMap8 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

            Analytics.track(
                    "b_reward_video_load",
                    hashMap, hashMap2, hashMap3, hashMap4, hashMap5, hashMap6, hashMap7, hashMap8
            );
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoadStart();
            }
    }

    @Override
    public void onAdLoaded(RewardedAdHelper.RewardedAdWrap ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        String str = adListener == null ? "1" : "0";
        Pair hashMap = TuplesKt.to("type", String.valueOf(adData.getType()));
        Pair hashMap2 = TuplesKt.to("message", adData.getMessage());
        Pair hashMap3 = TuplesKt.to("des", "广告请求成功");
        Pair hashMap4 = TuplesKt.to("spendTime", String.valueOf((System.currentTimeMillis() - loadStartTime) / 1000));
        Pair hashMap5 = TuplesKt.to("responseId", getResponseId2());
        Pair hashMap6 = TuplesKt.to("gid", String.valueOf(adData.getGid()));
        Pair hashMap7 = TuplesKt.to("sort", String.valueOf(adData.getSort()));
        Pair hashMap8 = TuplesKt.to("prepareAd", str);
        Pair hashMap9 = TuplesKt.to("adType", String.valueOf((adLoader != null) ? adLoader.getAdType() : null));
        Pair hashMap10 = TuplesKt.to("pType", String.valueOf(EasouHelp.INSTANCE.getPTypeLiveData().getValue()));

        Analytics.track(
                "b_reward_video_loaded",
                hashMap, hashMap2, hashMap3, hashMap4, hashMap5, hashMap6, hashMap7, hashMap8, hashMap9, hashMap10
        );
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
        // Any successful load resets the failure counter to 0, which also ends a pause.
        companion.saveFailSize(0);
    }

    public final String getResponseId2() {
            // Returns the response id of the current ad, or an empty string when the list is
            // empty.
            RewardedAdHelper.RewardedAdWrap currentAd = getCurrentAd();
            if (currentAd != null) {
                String responseId = String.valueOf(currentAd.getRewardedAd().getResponseInfo().getResponseId());
                // String.valueOf turns a null id into the text "null", which is not empty, so the
                // wrapper's own id is used only when the SDK id is an empty string.
                return TextUtils.isEmpty(responseId) ? currentAd.getResponseId() : responseId;
            }
            return "";
    }

    public final void loadAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Consent is gathered asynchronously, and the callback may call initSdks.
        consentForm.gatherConsent(activity, formError -> onConsentResult(this, activity, formError));
        // Checked straight away as well, so consent given in an earlier session lets the SDKs
        // start without waiting for the form; consentRequested stops the callback from repeating
        // the setup.
        if (consentForm.canRequestAds()) {
            initSdks(activity);
        }
    }

    public final AdCustomData getAdData() {
        return adData;
    }

    public final RewardedAdHelper.RewardedAdWrap getCurrentAd() {
        return (RewardedAdHelper.RewardedAdWrap) CollectionsKt.firstOrNull(ads);
    }

    public final List getAds() {
        return ads;
    }

    // Applies the privacy settings only once, then starts loading if auto-loading is on.
    public final void initSdks(Activity activity) {
        if (!consentRequested.getAndSet(true)) {
        EasouHelp easouHelp = EasouHelp.INSTANCE;
        // The networks get the user's answer to the consent form (TCF purposes 1, 3 and 4, for
        // personalised ads); where the GDPR does not apply, consent as before.
        SharedPreferences tcf = PreferenceManager.getDefaultSharedPreferences(easouHelp.getApp());
        // Worked example of the match: gdprApplies 0 gives true; gdprApplies 1 with "1011..."
        // matches because characters 0, 2 and 3 are '1'; "1101..." fails; a missing string
        // defaults to "" and fails.
        boolean consent = tcf.getInt("IABTCF_gdprApplies", 0) != 1 || tcf.getString("IABTCF_PurposeConsents", "").matches("1.11.*");
        AppLovinPrivacySettings.setHasUserConsent(consent, easouHelp.getApp());
        // Do-not-sell and the CCPA status are set to true whatever the consent result.
        AppLovinPrivacySettings.setDoNotSell(true, easouHelp.getApp());
        VunglePrivacySettings.setGDPRStatus(consent, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(true);
        // At first start adListener is usually null, so this is a background load.
        if (autoLoad) {
            requestAd(activity, adListener);
        }
    }
    }

    public final boolean hasValidAds() {
        // Prunes expired ads first, so this check also changes the ads list.
        removeExpiredAds();
        return !ads.isEmpty();
    }

    public final boolean isFull() {
        removeExpiredAds();
        // For example, with advertisements_count 2 and one unexpired ad, the list is not full.
        return ads.size() >= rewardConfig.getAdvertisements_count();
    }

    public final boolean isAdReady() {
        // True only while the loader is loading; false when no loader exists yet.
        RewardedAdHelper rewardedAdHelper = adLoader;
        return rewardedAdHelper != null ? rewardedAdHelper.isLoading() : false;
    }

    public final void requestAd(Activity activity, AdListener adListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Stored before any check, so even the early returns leave this listener in place for
        // later callbacks.
        this.adListener = adListener;
        // Without consent, the request counts as a failure whether or not a caller is waiting.
        if (!consentForm.canRequestAds()) {
            companion.saveFailSize(rewardConfig.getFailSize() + 1);
            return;
        }
        // A waiting caller gets the current ad at once: first start and then loaded. The ad stays
        // in the list, because getCurrentAd does not remove it.
        if (this.adListener != null && hasValidAds()) {
            AdListener listener = this.adListener;
            if (listener != null) {
                listener.onAdLoadStart();
            }
            AdListener listener2 = this.adListener;
            if (listener2 != null) {
                listener2.onAdLoaded(getCurrentAd());
            }
            // Cleared so that later loader callbacks are treated as background loads.
            this.adListener = null;
            return;
        }
        // A load is already running; the listener stored above will receive its result.
        if (isAdReady()) {
            return;
        }
        if (adLoader == null) {
            adLoader = new RewardedAdHelper(this, this, autoLoad);
        }
        RewardedAdHelper rewardedAdHelper = adLoader;
        if (rewardedAdHelper != null) {
            // Each new request initializes the loader again before it starts the load.
            rewardedAdHelper.initialize(activity);
            rewardedAdHelper.startLoad(activity);
        }
    }

    // After too many failed loads, requests pause until the configured interval (in minutes) has passed.
    public final boolean shouldShowAd() {
        PromotionInfoData.PlayletAdViewInfo config = rewardConfig;
        // A free_unlock_episode of 0 turns background loads off completely.
        if (config.getFree_unlock_episode() == 0) {
            return false;
        }
        // For example, with request_error_count 6 and failSize 6 the pause applies. If the time
        // difference is 1,800,000, that divides to 30, and with time_interval 30 the check 30 <=
        // 30 keeps the pause.
        if (config.getFailSize() >= config.getRequest_error_count()) {
            if ((Clock.now() - config.getLastUpTime()) / 60000 <= config.getTime_interval()) {
                return false;
            }
            // Once the interval has passed, the counter resets, which also stamps a new
            // lastUpTime, and loading resumes.
            companion.saveFailSize(0);
        }
        return true;
    }

    public final void showAdIfNeeded(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!AppSwitches.INSTANCE.isNetworkConnected()) {
            return;
        }
        // Tops up the cache in the background only when loads are not paused and the cache is
        // below its cap.
        if (shouldShowAd() && !isFull()) {
            requestAdDefault(this, activity, null, 2, null);
        }
    }

    public final void showPayAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!AppSwitches.INSTANCE.isNetworkConnected()) {
            return;
        }
        // Users whose pType is two get no refill after dismissal.
        if (EasouHelp.INSTANCE.isPTypeTwo()) {
            return;
        }
        // Unlike showAdIfNeeded, this ignores the failure pause and the cap, and depends only on
        // the pay-ad flag.
        if (rewardConfig.getPay_advertisements_status() == 1) {
            requestAdDefault(this, activity, null, 2, null);
        }
    }

    public final void removeExpiredAds() {
        Iterator iterator = ads.iterator();
        while (iterator.hasNext()) {
            RewardedAdHelper.RewardedAdWrap rewardedAdWrap = (RewardedAdHelper.RewardedAdWrap) iterator.next();
            // Uses a fixed one-hour lifetime; removal goes through the iterator so the loop can
            // continue.
            if (!isAdValid(rewardedAdWrap, 1L)) {
                iterator.remove();
            }
        }
    }

    public final RewardedAdHelper.RewardedAdWrap pollAd() {
        if (ads.isEmpty()) {
            return null;
        }
        // Takes the oldest ad without pruning expired ones first; call hasValidAds beforehand if
        // expired ads must be skipped.
        return (RewardedAdHelper.RewardedAdWrap) ads.remove(0);
    }

    public static final PromotionInfoData.PlayletAdViewInfo getRewardConfig() {
        return rewardConfig;
    }

    /**
     * Static accessor that the anonymous show callback uses to read the loader.
     */
    public static final RewardedAdHelper getAdLoader(RewardVideoAdManager rewardVideoAdManager) {
        return rewardVideoAdManager.adLoader;
    }

    public static final RewardVideoAdManager getInstance() {
        return instance;
    }

    public static final int getDefaultFailSize() {
        return defaultFailSize;
    }

    public static final void setInstance(RewardVideoAdManager rewardVideoAdManager) {
        instance = rewardVideoAdManager;
    }


}
