/*
 * Backs the short-video player screen: it loads episode details, pays for episodes, fetches next
 * and related recommendations and fills settings groups, posting results to LiveData fields or to
 * an optional observer. Network work runs through launchUI, whose first lambda handles errors;
 * most error handlers show a toast and post null or a failed result, so observers still hear back.
 * The payment interface is handed to RechargeServiceProvider, and localizePayInfo needs its
 * onCreate callback to report true before any price query runs. The playback speed list is built
 * once, when the instance is created.
 */
package com.milafen.shortvidieo.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.milafen.common.base.BaseActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.Episode
import com.milafen.common.model.FreePrice
import com.milafen.common.model.MediaSummary
import com.milafen.common.model.NextRecommendInfo
import com.milafen.common.model.PayDataConstruct
import com.milafen.common.model.PayEpisode
import com.milafen.common.model.RecPlayletsInfo
import com.milafen.common.model.VideoSettingGroup
import com.milafen.common.model.VideoSettingItem
import com.milafen.common.model.VideoSpendData
import com.milafen.common.model.PayDataKt.isContinuePayType
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.network.viewmodel.BaseViewModel
import com.milafen.shortvidieo.VideoSettingDialog
import com.tencent.mmkv.MMKV
import unnamed.HomeRepository
import unnamed.LocaleHelper
import unnamed.VideoHistoryCache
import unnamed.UserMessages

class VideoViewModel : BaseViewModel(), PayDataConstruct.PayViewModel {

    /**
     * Created on first use, so a ViewModel that never makes a request never builds the repository.
     */
    private val homeRepository by lazy {
        HomeRepository()
    }

    val videoInfo: MutableLiveData<MediaSummary> = MutableLiveData()
    val payEpisode: MutableLiveData<PayEpisode> = MutableLiveData()
    val nextRecommend: MutableLiveData<NextRecommendInfo> = MutableLiveData()
    val recPlayletsInfo = MutableLiveData<RecPlayletsInfo?>()

    /**
     * Six base speeds from 0.5 to 2.0, and only 1.0 is given true as its second argument. The
     * multi-speed setting is read only at construction, so six more speeds (3.0 to 8.0, giving 12
     * entries) appear only if it was on when this instance was created.
     */
    var spendDatas: List<VideoSpendData> = mutableListOf(
        VideoSpendData(0.5f), VideoSpendData(0.75f),
        VideoSpendData(1.0f, true), VideoSpendData(1.25f),
        VideoSpendData(1.5f), VideoSpendData(2.0f)
    ).apply {
        if (VideoSettingDialog.isMultiSpeedEnabled()) {
            add(VideoSpendData(3.0f))
            add(VideoSpendData(4.0f))
            add(VideoSpendData(5.0f))
            add(VideoSpendData(6.0f))
            add(VideoSpendData(7.0f))
            add(VideoSpendData(8.0f))
        }
    }


    /**
     * A null price does nothing. The observer only ever receives true, and only after onCreate
     * succeeds and the query returns SUCCESS. In every other case it is never called.
     * formattedPrice is written onto the passed price object itself.
     */
    fun localizePayInfo(
        activity: BaseActivity,
        price: FreePrice?,
        observer: Observer<Boolean>
    ) {
        price?.apply {
            this@VideoViewModel.onCreate(activity) { b ->
                if (b) {
                    // Continuous-pay types are priced through the subscription query, and all
                    // other types through the one-time product query.
                    if (isContinuePayType(price.type)) {
                        querySubPrices(price.productId) { formattedPriceResult ->
                            if (formattedPriceResult.type == PayDataConstruct.FormattedPriceResult.SUCCESS) {
                                this.formattedPrice = formattedPriceResult.value
                                observer.onChanged(true)
                            }
                        }
                    } else {
                        queryPrices(price.productId) { formattedPriceResult ->
                            if (formattedPriceResult.type == PayDataConstruct.FormattedPriceResult.SUCCESS) {
                                this.formattedPrice = formattedPriceResult.value
                                observer.onChanged(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Results go to the observer when one is passed; otherwise they go to videoInfo. An error
     * sends null down the same route after the toast.
     */
    fun getVideInfo(
        videoId: Long, episodeSort: Long, episodeId: Long = 0,
        observer: Observer<MediaSummary?>? = null
    ) {
        launchUI({ _, msg ->
            UserMessages.showToast(msg)
            observer?.apply {
                onChanged(null)
            } ?: let {
                videoInfo.value = null
            }
        }) {
            val info = homeRepository.getVideoInfo(videoId, episodeSort, episodeId)
            if (info != null) {
                // A drama already in the history keeps its episode (a reload after a balance change passes
                // the nid here); the player records each episode watched.
                VideoHistoryCache.add(info, VideoHistoryCache.getHistoryItem(info.gid)?.intent?.sort ?: episodeSort.toInt())
                // 账户串信息只获取一次
                info.deepItem?.apply {
                    // Only the first non-empty wxchannelId is kept: once EasouHelp.chType is set,
                    // later videos never overwrite it or the pi/pa rates.
                    if (TextUtils.isEmpty(EasouHelp.chType) && !TextUtils.isEmpty(wxchannelId)) {
                        // Both rates are parsed before anything is stored, so a non-numeric pi or
                        // pa throws before setChType. chType then stays empty, and a later video
                        // can try again.
                        try {
                            val piValue = pi.toDouble()
                            val paValue = pa.toDouble()
                            EasouHelp.setChType(wxchannelId)
                            EasouHelp.setPiPa(piValue, paValue)
                            // Records in default MMKV storage that these values have been set.
                            MMKV.defaultMMKV().encode("key_has_deep", 1)
                        } catch (e: Exception) {
                            // do nothing
                        }
                    }
                }
            }
            observer?.apply {
                onChanged(info)
            } ?: let {
                videoInfo.value = info
            }
        }
    }

    fun removeObservers(owner: LifecycleOwner) {
        videoInfo.removeObservers(owner)
        payEpisode.removeObservers(owner)
        nextRecommend.removeObservers(owner)
    }

    fun payEpisode(
        videoId: Long,
        episodeSort: Long,
        episode: Episode,
        adLock: Int
    ) {
        // Failure still publishes a PayEpisode with success false and -1 for the numeric fields.
        // It carries the requested episode and adLock, so the observer can tell which unlock
        // failed.
        launchUI({ _, _ ->
            // Fields in the model's order: success, errorlog, goldExpense, couponExpense, balance,
            // couponValue, adNum, allAdNum, limit, episode, adLock, lockEpisodes, free_unlock_episode.
            payEpisode.value = PayEpisode(
                false, "", "", "", -1, -1, -1, -1, -1,
                episode, adLock, 0, -1
            )
        }) {
            // Stamping the response with the same episode and adLock gives success and failure the
            // same shape. A null body is posted as null.
            val body = homeRepository.payEpisode(videoId, episodeSort, episode.sort, adLock)
            body?.apply {
                this.episode = episode
                this.adLock = adLock
            }
            payEpisode.value = body
        }

    }

    fun getNextRecommend(ids: Set<Long>) {
        // Errors are shown as a toast and clear the recommendation to null.
        launchUI({ i, s ->
            UserMessages.showToast(s)
            nextRecommend.value = null
        }) {
            nextRecommend.value = homeRepository.getNextRecommend(ids)
        }
    }

    /**
     * Related playlets for one video. On error the LiveData is set to null after the toast.
     */
    fun recPlaylets(videoId: Long) {
        launchUI({ _, msg ->
            UserMessages.showToast(msg)
            recPlayletsInfo.value = null
        }) {
            recPlayletsInfo.value = homeRepository.recPlaylets(videoId)
        }
    }

    /**
     * A Chinese locale sends "CN_" plus the language with source 0 (for example "zh" gives
     * "CN_zh"). Any other locale sends the bare language with source 1 (for example "en"). Items
     * are appended to groupItem.itemDatas, so a second call on the same group adds duplicates. The
     * observer fires only on a successful page, and an error only shows a toast.
     */
    fun getHomeIndexPage(groupItem: VideoSettingGroup, observer: Observer<VideoSettingGroup>? = null) {
        val local = groupItem.langType.locale
        val locale: String
        val source: Int
        if (LocaleHelper.isChineseLocale(local)) {
            locale = "CN_" + local.language
            source = 0
        } else {
            locale = local.language
            source = 1
        }
        launchUI({ _, msg ->
            UserMessages.showToast(msg)
        }) {
            val indexPage = homeRepository.getHomeIndexPage(source, locale)
            if (indexPage != null && indexPage.success) {
                indexPage.items.forEach {
                    groupItem.itemDatas.add(
                        VideoSettingItem(
                            homeIndexItem = it
                        )
                    )
                }
                observer?.onChanged(groupItem)
            }
        }
    }

    //region PayDataConstruct.PayViewModel
    override fun pay(money: String, productId: String, month: Int, appFeeId: String) {
        // Failures only show a toast. No LiveData or callback reports the outcome from here.
        launchUI({ _, msg ->
            UserMessages.showToast(msg)
        }) {
            RechargeServiceProvider.pay(money, productId, month, appFeeId)
        }
    }

    /**
     * The provider delivers the formatted price through the callback. launchUI here only catches
     * errors, and turns them into a toast.
     */
    override fun queryPrices(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
        launchUI({ _, msg ->
            UserMessages.showToast(msg)
        }) {
            RechargeServiceProvider.queryPrices(productId, callback)
        }
    }

    /**
     * Same as queryPrices but for subscription products. localizePayInfo chooses this path for
     * continuous-pay types.
     */
    override fun querySubPrices(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
        launchUI({ _, msg ->
            UserMessages.showToast(msg)
        }) {
            RechargeServiceProvider.querySubPrices(productId, callback)
        }
    }

    /**
     * localizePayInfo calls this first and queries prices only when the callback reports true.
     */
    override fun onCreate(activity: BaseActivity, callback: (Boolean) -> Unit) {
        RechargeServiceProvider.onCreate(activity, callback)
    }

    /**
     * Passed straight to the provider. It is not tied to the ViewModel's own clearing.
     */
    override fun onDestroy() {
        RechargeServiceProvider.onDestroy()
    }
    //endregion

}
