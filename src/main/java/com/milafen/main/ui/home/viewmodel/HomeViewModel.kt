/*
 * Drives the home screen: each loader runs a ServerApi call inside launchUI and hands the result
 * to a LiveData field, to MainInfoManager or to an Observer passed in by the caller. Waterfall
 * paging shares the mutable fields start, size and waterfall, and each non-null page moves start
 * forward by size. The index page is cached in the default MMKV store under INDEX_PAGE_KEY.
 * Payment calls and lifecycle hooks are forwarded to RechargeServiceProvider. The chat refresh
 * chains three steps: the chat service list, a role lookup built from it, and an update of the
 * chat group.
 */
package com.milafen.main.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.milafen.common.R
import com.milafen.common.base.BaseActivity
import com.milafen.common.model.AreaStatus
import com.milafen.common.model.ChatHistoryListData
import com.milafen.common.model.Episode
import com.milafen.common.model.HomeIndexPage
import com.milafen.common.model.KilledVideoKt.INDEX_PAGE_KEY
import com.milafen.common.model.MediaSummary
import com.milafen.common.model.PayDataConstruct
import com.milafen.common.provider.ChatServiceProvider
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.main.manger.MainInfoManager
import com.milafen.main.ui.MainActivity
import com.milafen.network.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import unnamed.ServerApi
import unnamed.UserMessages
import unnamed.Logger
import unnamed.JsonUtils
import unnamed.ChatRoleProfile

class HomeViewModel: BaseViewModel(), PayDataConstruct.PayViewModel {

    val homeRepository by lazy { ServerApi() }

    /**
     * Offset sent to fetchWaterfallPage; with size 20 it goes 0, 20, 40 across calls, and with
     * size left at 0 it never moves.
     */
    var start = 0

    var size = 0

    val videoInfo = MutableLiveData<MediaSummary>()

    var waterfall: Int = 1

    /**
     * Holds null both when the request fails and when reportScene itself returns null.
     */
    val areaInfo = MutableLiveData<AreaStatus?>()

    fun getActivityEntranceData() {
        // On failure the entrance data is cleared as well as a toast being shown.
        launchUI(nullAction = { _, msg ->
            UserMessages.showToast(msg)
            MainInfoManager.setActivityEntranceData(null)
        }) {

            // A null response sets nothing, so MainInfoManager keeps its previous entrance data.
            homeRepository.fetchIdList(intArrayOf(10001, 10003, 10004, 10005, 10006))
                ?.let {
                    MainInfoManager.setActivityEntranceData(it)
                }
        }
    }

    fun getAreaStatus(isQuery: Boolean) {
        launchUI(nullAction = { _, _ ->
            areaInfo.value = null
        }) {
            areaInfo.value = homeRepository.reportScene(isQuery)
        }
    }

    fun getCacheIndexPage(): HomeIndexPage?{
        val mmkv = MMKV.defaultMMKV()
        // Gives null when nothing has been stored under the key yet.
        return mmkv.decodeParcelable(INDEX_PAGE_KEY, HomeIndexPage::class.java)
    }

    fun saveCacheIndexPage(page: HomeIndexPage? = null){
        // A null page is ignored, so an existing cache entry is not overwritten.
        page?.let {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(INDEX_PAGE_KEY, it)
        }

    }

    fun getFirstPageData(c: Observer<HomeIndexPage>?= null, error: () -> Unit) {
        launchUI(nullAction = { _, msg ->
            UserMessages.showToast(msg)
            error.invoke()
        }) {
            homeRepository.fetchDefault()
                ?.apply {
                    // An empty module list marks the page as last but is still delivered; a null
                    // response reaches neither the observer nor the error callback.
                    isLast = modules.isEmpty()
                }?.let {
                c?.onChanged(it)
            }
        }
    }

    fun getRecommendData(c: Observer<Episode>? = null) {
        launchUI(nullAction = { _, msg ->
            UserMessages.showToast(msg)
        }) {
            homeRepository.fetchDefaultType()?.let {
                // Only the first item is delivered; an unsuccessful or empty response produces no
                // callback at all.
                if (it.success && !it.items.isEmpty()) {
                    c?.onChanged(it.items[0])
                }
            }
        }
    }


    fun getNextPageData(c: Observer<HomeIndexPage>? = null) {
        launchUI(nullAction = { _, msg ->
            UserMessages.showToast(msg)
        }) {
            homeRepository.fetchWaterfallPage(start, size, waterfall)
                ?.apply {
                    // Start advances even for an empty page, so from start 40 with size 20 an
                    // empty result leaves start at 60.
                    start += size
                    isLast = (items.isEmpty())
                    // The no-more-data toast needs both the success flag and an empty list.
                    if (success && items.isEmpty()) UserMessages.showToast(R.string.no_more_data)
                }
                ?.let {
                    c?.onChanged(it)
                }
        }
    }

    fun getPromotionInfo() {
        launchUI(nullAction = { _, msg ->
            Logger.error(msg.toString())
            MainInfoManager.setPromotionInfo(null)
        }) {
            // The campaign result is logged and stored as returned, without a null check.
            homeRepository.fetchCampaign().let {
                Logger.log(it.toString())
                MainInfoManager.setPromotionInfo(it)
            }
        }
    }

    override fun onCreate(
        activity: BaseActivity,
        te: (Boolean) -> Unit
    ) {
        RechargeServiceProvider.onCreate(activity, te)
    }

    override fun onDestroy() {
        RechargeServiceProvider.onDestroy()
    }

    override fun queryPrices(
        productId: String,
        callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit
    ) {
        launchUI(nullAction = { _, msg ->
            UserMessages.showToast(msg)
        }) {
            RechargeServiceProvider.queryPrices(productId, callback)
        }
    }

    override fun querySubPrices(
        productId: String,
        callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit
    ) {
        launchUI(nullAction = { _, msg ->
            UserMessages.showToast(msg)
        }) {
            RechargeServiceProvider.querySubPrices(productId, callback)
        }
    }

    override fun pay(money: String, productId: String, amount: Int, appFeeId: String) {
        launchUI(nullAction = { _, msg ->
            UserMessages.showToast(msg)
        }) {
            RechargeServiceProvider.pay(money, productId, amount, appFeeId)
        }
    }

    fun updateListChatData(activity: MainActivity) {
        ChatServiceProvider.openChatList(activity) { result ->
            // The chat service answers with the chat list as a JSON string.
            val json = result?.toString().orEmpty()
            val beans = JsonUtils.fromJson(json, ChatHistoryListData::class.java)
            // Parsing happens before this check, and empty JSON skips both the role lookup and the
            // group update.
            if (json.isNotEmpty()) {
                // Role ids are joined with a "!@" separator, so roles 5, 7 and 9 become "5!@7!@9".
                var chatIds = ""
                beans?.forEachIndexed { index, chatHistoryListData ->
                    chatIds += if (index == 0) {
                        chatHistoryListData.roleId
                    } else {
                        "!@${chatHistoryListData.roleId}"
                    }
                }
                launchUI(nullAction = { code, msg ->
                    Logger.log("updateListChatData error code:$code , errorMsg:$msg")
                }) {
                    homeRepository.requestRoles(chatIds)?.let { resource ->
                        val config = arrayListOf<ChatRoleProfile>()
                        // An unsuccessful or empty response leaves config empty, but openChatGroup
                        // is still called with it.
                        if (resource.success && resource.items.isNotEmpty()) {
                            resource.items.forEach {
                                config.add(
                                    ChatRoleProfile(
                                        "${it.roleId}",
                                        it.avatarUrl,
                                        it.nickname
                                    )
                                )
                            }
                        }
                        // The list fragments are refreshed only from the chat group callback,
                        // after the group has been updated.
                        ChatServiceProvider.openChatGroup(activity, config){
                            activity.refreshListFragments()
                        }
                    }
                }
            }
        }
    }
}
