/*
 * Binds each Episode to a full-screen short-video page in a RecyclerView, with one JZ player per
 * item, its cover, its click targets and the lock, ad, purchase and reminder overlays. convert
 * does the full bind: it sets up the player with a JZMediaExo engine, registers child click ids,
 * then calls updateItemViews and updateBuyButtons, which decide overlay visibility from the shared
 * mediaSummary, login state and campaign live data. convertPayloads handles named partial
 * refreshes. The reminder flow (bindRemindLayer, handleCollectClick, reserve/unreserve) updates
 * mediaSummary.collect from server callbacks and restyles the layer. setMediaSummary must be
 * called before any bind, because mediaSummary is lateinit and read on every bind path.
 */
package com.milafen.shortvidieo

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.milafen.common.R as CommonR
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ActivityEntranceData
import com.milafen.common.model.Episode
import com.milafen.common.model.FloatWindowType
import com.milafen.common.model.MediaSummary
import com.milafen.common.model.PromotionInfoData
import com.milafen.common.model.CampaignDataKt.getFloatWindowType
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.shortvidieo.exo.JZMediaExo
import com.milafen.shortvidieo.view.JzvdStdTikTok
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdCustomData
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.DateFormatter
import unnamed.DimensionUtils
import unnamed.EpisodeLockHelper
import unnamed.EventBus
import unnamed.FreeTipPopup
import unnamed.GlideImageLoader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.bumptech.glide.ListPreloader
import unnamed.LoginGuard
import unnamed.NetworkUtils
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.RequestBuilder
import unnamed.ResolutionMode
import unnamed.RewardVideoAdManager
import unnamed.StringUtils
import unnamed.UserMessages
import unnamed.UiEvent.CollectEvent
import unnamed.UiEvent.JumpVideoEvent
import unnamed.VideoResolution
import unnamed.ViewAnimator
import unnamed.WatchProgress

/**
 * 短视频播放器内容区 Adapter，承载视频播放页与业务交互逻辑。
 */
class ShortVideoAdapter(
    activity: AppCompatActivity,
    gid: Long,
    runAfterLogin: (Runnable) -> Unit
) : BaseQuickAdapter<Episode, BaseViewHolder>(R.layout.item_tiktok) {
    /**
     * Gets taps on the start button and the poster, with the holder position and episode; stays
     * null until setOnItemActionListener is called, and each call site checks for null first.
     */
    private var listener: OnItemActionListener? = null
    /**
     * Read by almost every bind and click path; touching it before setMediaSummary throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaSummary: MediaSummary
    /**
     * When true, the holiday and discount float windows stay gone whatever the campaign type is;
     * only read during binds.
     */
    private var hideFloatWindow = false
    /**
     * Starts true; the getAndSet(false) in attachCoverPreloader lets only the first call through,
     * so one scroll listener is added per adapter instance.
     */
    private val posterLoadPending = AtomicBoolean(true)
    /**
     * Implemented by the host to react to taps on the start and poster views of an item.
     */
    interface OnItemActionListener {
        fun onItemAction(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
            episode: Episode?
        )
    }

    /**
     * Called from convert on every bind. The atomic flag is checked first, so only the first call
     * can add the Glide RecyclerViewPreloader to the attached recyclerView.
     */
    fun attachCoverPreloader(posterImageView: ImageView?) {
        if (posterLoadPending.getAndSet(false) && posterImageView != null && recyclerView != null) {
            // The size provider takes its target size from the poster view, so preloaded covers
            // are requested at the size the poster shows.
            val sizeProvider2 = ViewPreloadSizeProvider<Episode>(posterImageView)
            val modelProvider: ListPreloader.PreloadModelProvider<Episode> =
                object : ListPreloader.PreloadModelProvider<Episode> {
                    override fun getPreloadItems(position: Int): List<Episode> {
                        // Returns up to five episodes from the given position, e.g. position 3 of
                        // 10 items gives items 3 to 7; near the end of the list the result is
                        // shorter or empty.
                        return data.drop(position).take(5)
                    }

                    override fun getPreloadRequestBuilder(item: Episode): RequestBuilder<Drawable> {
                        return Glide.with(recyclerView).load(item.imgUrl)
                    }
                }
            // A maxPreload of 1 keeps preloading to one adapter position beyond the visible range,
            // with each position expanding to the up-to-five items above.
            val preloader: RecyclerViewPreloader<Episode> = RecyclerViewPreloader<Episode>(
                Glide.with(recyclerView),
                modelProvider,
                sizeProvider2,
                1
            )
            recyclerView.addOnScrollListener(preloader)
        }
    }

    /**
     * Replaces the adapter data with usableEpisodes, which rebinds every visible item through
     * convert.
     */
    fun setMediaSummary(mediaSummary: MediaSummary) {
        this.mediaSummary = mediaSummary
        setNewData(mediaSummary.usableEpisodes)
    }

    /**
     * Triggers no refresh; the new value shows on the next convert or "item_change" payload.
     */
    fun setHideFloatWindow(hideFloatWindow: Boolean) {
        this.hideFloatWindow = hideFloatWindow
    }

    /**
     * Handles partial refreshes keyed by payload strings; each payload in the list is handled in
     * order, and strings not matched below are ignored.
     */
    public override fun convertPayloads(
        helper: BaseViewHolder,
        item: Episode,
        payloads: MutableList<Any?>
    ) {
        super.convertPayloads(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload == "item_change") {
                    // isByChange true is what allows the intercept layer to appear and a locked
                    // episode's playback to be paused.
                    updateItemViews(helper, item, true)
                    updateBuyButtons(helper, item)
                } else if (payload == "buy_video_success") {
                    // Acts only once the episode is no longer locked; a purchase that leaves it
                    // locked changes nothing here.
                    if (!EpisodeLockHelper.isLocked(item)) {
                        val playerView: JzvdStdTikTok? = helper.getView(R.id.videoplayer)
                        if (playerView != null) {
                            val state: Int = playerView.state
                            // State 0 starts playback through startVideoAfterPreloading, state 6
                            // resets the current player through the static resetCurrent, and any
                            // other state leaves playback as is.
                            if (state == 0) {
                                playerView.startVideoAfterPreloading()
                            } else if (state == 6) {
                                JzvdStdTikTok.resetCurrent()
                            }
                            // Matches the rule in convert that clicks are enabled only for
                            // unlocked episodes.
                            playerView.setCanClick(true)
                        }
                    }
                } else if (payload == "refresh_vip_btn") {
                    // Rewrites only the VIP price label; other views are left alone.
                    this.bindFreePriceText(helper)
                } else if (payload == "foreshow_video_completion") {
                    // Shows the reminder layer after a trailer finishes playing.
                    bindRemindLayer(helper, item)
                } else if (payload == "foreshow_view_update") {
                    updateRemindState(helper)
                }
            }
        }

    }

    /**
     * Supplies strings, resources and the context for every view update; updateResolutionText
     * casts it to ShortVideoActivity.
     */
    private var activity: AppCompatActivity = activity
    /** 激励视频解锁信息（按剧），播放到广告节点时写入当前集 */
    private var rewardInfo =
        AdCustomData(1, "看激励视频解锁短剧", gid, 0)
    /**
     * Host-provided callback; used here only to defer a reservation when the device is offline.
     */
    private var runAfterLogin: (Runnable) -> Unit = runAfterLogin

    /**
     * Shows ll_remind over a half-transparent black cl_control. Tapping start_layout hides the
     * layer and clears the dim. Tapping the layer goes through LoginGuard, then
     * handleCollectClick. Listeners are reassigned on each call, so repeated completions do not
     * stack handlers.
     */
    private fun bindRemindLayer(holder: BaseViewHolder, item: Episode) {
        val holiday_layout: View = holder.getView(R.id.cl_control)
        val b_group: LinearLayout = holder.getView(R.id.ll_remind)
        b_group.visibility = View.VISIBLE
        (holiday_layout as ConstraintLayout).setBackgroundColor(Color.parseColor("#80000000"))
        holder.getView<View>(R.id.start_layout)
            .setOnClickListener { v ->
                b_group.visibility = View.GONE
                (holiday_layout as ConstraintLayout).setBackgroundColor(Color.parseColor("#00000000"))
            }
        // Styles the layer from the current collect and login state before the user sees it.
        updateRemindState(holder)
        b_group.setOnClickListener { v: View? ->
            LoginGuard.doAfterLogin(
                activity
            ) { isVip: Boolean -> this.handleCollectClick(holder, item, isVip) }
        }

    }

    /**
     * For VIP users it first refreshes the collect flag from MainServiceProvider, so the decision
     * uses server state. Non-VIP users go straight on with the cached flag.
     */
    fun handleCollectClick(
        holder: BaseViewHolder,
        item: Episode,
        isVip: Boolean
    ) {
        val onProcessDone = { proceedAfterCollect(holder, item, isVip) }
        if (isVip) {
            MainServiceProvider.refreshById(
                mediaSummary.gid, activity,
                Observer<Any> { value -> val result = value as Boolean;
                    mediaSummary.collect = result
                    onProcessDone.invoke()
                })
        } else {
            onProcessDone.invoke()
        }
    }

    private fun proceedAfterCollect(
        holder: BaseViewHolder,
        item: Episode,
        isVip: Boolean
    ) {
        // Not collected: reserve when online, or defer a retry through runAfterLogin when offline.
        // Collected and VIP: restyle only. Collected and not VIP: unreserve.
        if (!mediaSummary.collect) {
            if (NetworkUtils.isConnected(activity)) {
                requestReserve(holder, item)
            } else {
                // The deferred retry also needs notifications to be enabled, or it does nothing.
                runAfterLogin(Runnable { retryReserve(holder, item) })
            }
        } else if (isVip) {
            updateRemindState(holder)
        } else {
            requestUnreserve(holder)
        }
    }

    /**
     * The Boolean result from loadById decides success in onUnreserveResult.
     */
    private fun requestUnreserve(holder: BaseViewHolder) {
        MainServiceProvider.loadById(
            mediaSummary.gid, activity,
            Observer<Any> { value -> val result = value as Boolean; this.onUnreserveResult(holder, result) })
    }

    /**
     * On success it posts a CollectEvent with third argument 1 (reserve posts 0), clears collect,
     * deselects tv_collect and restyles the layer. On failure it only shows a toast, and collect
     * keeps its old value.
     */
    private fun onUnreserveResult(
        holder: BaseViewHolder,
        result: Boolean
    ) {
        if (result) {
            UserMessages.showToast(CommonR.string.un_reserve_success)
            EventBus.post(
                CollectEvent(mediaSummary.gid, mediaSummary.foreshow, 1, 0, 0)
            )
            mediaSummary.collect = false
            holder.getView<TextView>(R.id.tv_collect).setSelected(false)
            updateRemindState(holder)
        } else {
            UserMessages.showToast(CommonR.string.un_reserve_success_collect_fail)
        }
    }

    /**
     * Sends the series gid, 0, the episode sort and the trailer flag; the Boolean result goes to
     * onReserveResult.
     */
    private fun requestReserve(holder: BaseViewHolder, item: Episode) {
        MainServiceProvider.loadPaged(
            mediaSummary.gid, 0, item.sort, mediaSummary.foreshow, activity,
            Observer<Any> { value -> val result = value as Boolean; this.onReserveResult(holder, result) })
    }

    /**
     * Mirror of onUnreserveResult: on success it sets collect, selects tv_collect and restyles; on
     * failure it only shows a toast.
     */
    private fun onReserveResult(
        holder: BaseViewHolder,
        result: Boolean
    ) {
        if (result) {
            UserMessages.showToast(CommonR.string.reserve_success)
            EventBus.post(
                CollectEvent(mediaSummary.gid, mediaSummary.foreshow, 0, 0, 0)
            )
            mediaSummary.collect = true
            holder.getView<TextView>(R.id.tv_collect).setSelected(true)
            updateRemindState(holder)
        } else {
            UserMessages.showToast(CommonR.string.reserve_success_collect_fail)
        }
    }

    /**
     * Returns silently when notifications are disabled, so an offline reserve may never be sent.
     */
    private fun retryReserve(holder: BaseViewHolder, item: Episode) {
        val checker = NotificationManagerCompat.from(
            activity
        )
        if (checker.areNotificationsEnabled()) {
            requestReserve(holder, item)
        }
    }

    /**
     * Does nothing when freePrice is null. Otherwise it shows the duration plus formattedPrice, or
     * " US$" plus money when formattedPrice is empty, e.g. type 7, num 1, money 4.99 gives "1" +
     * month text + " US$4.99".
     */
    private fun bindFreePriceText(holder: BaseViewHolder) {
        val vipPrice = mediaSummary.freePrice
        if (vipPrice != null) {
            if (!TextUtils.isEmpty(vipPrice.formattedPrice)) {
                holder.setText(
                    R.id.tv_free_vip_look_sub,
                    formatVipDuration(
                        activity,
                        vipPrice.type,
                        vipPrice.num,
                        vipPrice.days
                    ) + " " + vipPrice.formattedPrice
                )
            } else {
                holder.setText(
                    R.id.tv_free_vip_look_sub,
                    formatVipDuration(
                        activity,
                        vipPrice.type,
                        vipPrice.num,
                        vipPrice.days
                    ) + " US$" + vipPrice.money
                )
            }
        }
    }

    /**
     * Types 7, 9 and 11 pick month, week and year strings, using the plural resource when value >
     * 1, e.g. type 9 with value 2 gives "2" + weeks text. Any other type falls through to a count
     * of days.
     */
    fun formatVipDuration(
        activity: AppCompatActivity,
        type: Int,
        value: Int,
        days: Int
    ): String {
        when (type) {
            7 -> {
                if (value > 1) {
                    return "$value" + activity.getString(CommonR.string.vip_continue_months)
                } else {
                    return "$value" + activity.getString(CommonR.string.vip_continue_tips_month)
                }
            }

            9 -> {
                if (value > 1) {
                    return "$value" + activity.getString(CommonR.string.vip_continue_title_weeks)
                } else {
                    return "$value" + activity.getString(CommonR.string.vip_continue_title_week)
                }
            }

            11 -> {
                if (value > 1) {
                    return "$value" + activity.getString(CommonR.string.vip_continue_years)
                } else {
                    return "$value" + activity.getString(CommonR.string.vip_continue_tips_year)
                }
            }
        }
        // The fallback uses days, not value, e.g. type 3 with days 30 gives "30" + days text.
        if (days > 1) {
            return "$days" + activity.getString(CommonR.string.vip_continue_title_days)
        } else {
            return "$days" + activity.getString(CommonR.string.vip_continue_title_days)
        }
    }

    /**
     * The dimmed "reminded" style needs both a cached collect and a logged-in user; logging out
     * brings back the default style even while collect is still true.
     */
    fun updateRemindState(helper: BaseViewHolder) {
        val b_group: LinearLayout = helper.getView(R.id.ll_remind)
        val tv_remind: TextView = helper.getView(R.id.tv_remind)
        val tv_stata_come: TextView = helper.getView(R.id.tv_state_come)

        if (mediaSummary.collect && UserServiceProvider.isLogin()) {
            tv_stata_come.setTextColor(activity.resources.getColor(CommonR.color.color_80ffffff))
            b_group.setBackgroundResource(R.drawable.dialog_banne_remind_shape_dark)
            tv_remind.setTextColor(activity.resources.getColor(CommonR.color.color_80ffffff))
            tv_remind.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_remind_ok, 0, 0, 0)
            tv_remind.setText(activity.resources.getString(CommonR.string.tv_remind_ed))
        } else {
            tv_stata_come.setTextColor(activity.resources.getColor(CommonR.color.white))
            b_group.setBackgroundResource(R.drawable.dialog_banne_remind_shape)
            tv_remind.setTextColor(activity.resources.getColor(CommonR.color.white))
            tv_remind.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_remind, 0, 0, 0)
            tv_remind.setText(activity.resources.getString(CommonR.string.tv_remind))
        }
    }

    fun setOnItemActionListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    /**
     * Central visibility logic for one item. convert calls it with isByChange false and the
     * "item_change" payload with true. Because several blocks set the same view, later blocks win.
     */
    private fun updateItemViews(
        helper: BaseViewHolder,
        item: Episode,
        isByChange: Boolean
    ) {
        val isLogin = UserServiceProvider.isLogin()
        // If the live data's current value is not ActivityEntranceData, null is passed to
        // getFloatWindowType.
        val freeWindow: ActivityEntranceData? = MainServiceProvider.getMainLiveData().value as? ActivityEntranceData
        val type: FloatWindowType = getFloatWindowType(freeWindow)
        var isHolidayValid = false
        var firstBtn = false
        var url: String? = null
        var isDiscountValid = false
        // HOLIDAY enables the image float window with its URL, DISCOUNT enables the animated
        // count, and NONE leaves both off.
        when (type) {
            FloatWindowType.HOLIDAY -> {
                isHolidayValid = true
                url = freeWindow?.activityCharge?.floatImg
            }

            FloatWindowType.DISCOUNT -> {
                isDiscountValid = true
            }
            FloatWindowType.NONE -> {       }
        }
        // In BaseViewHolder, setGone(id, true) shows a view and false makes it GONE. The buy
        // button shows for purchased episodes when logged in; the login button shows for locked
        // episodes when logged out.
        helper.setGone(R.id.buy_chapter, EpisodeLockHelper.isPurchased(item) && isLogin)
        helper.setGone(R.id.btn_login, EpisodeLockHelper.isLocked(item) && !isLogin)
        // Hidden here; updateBuyButtons runs after this and may show these three views again.
        helper.setGone(R.id.tv_free_ad, false)
        helper.setGone(R.id.holiday_float_window, isHolidayValid && !hideFloatWindow)
        helper.setGone(R.id.discount_float_window, isDiscountValid && !hideFloatWindow)
        helper.setGone(R.id.btn_free_unlock_all, false)
        helper.setGone(R.id.byn_free_unlock_all_tip, false)
        // The settings entry shows only while VideoSettingDialog's error cache is enabled.
        helper.setGone(R.id.video_setting, VideoSettingDialog.isErrorCacheEnabled())
        // Count is shown in thousands with one decimal, e.g. favoriteCnt 1234 gives "1.2K" before
        // DateFormatter.format.
        helper.setText(
            R.id.tv_collect,
            DateFormatter.format(DecimalFormat("#.#K").format((mediaSummary.favoriteCnt / 1000.0)))
        )
        // Speed label, e.g. a speed of 1.5 gives "1.5x".
        helper.setText(
            R.id.tv_spend,
            StringUtils.safe(ShortVideoActivity.getSpeed().toString() + "x")
        )
        val likeView = helper.getView<TextView>(R.id.tv_collect)
        likeView.isSelected = mediaSummary.collect
        // Trailers get the trailer title and film clips the clip title. Other episodes are
        // numbered past the clips, e.g. rootOrder 4 with filmClipCount 2 gives "3".
        val title = if (mediaSummary.foreshow == 1)
            activity.getString(CommonR.string.corner_trailer)
        else if (EpisodeLockHelper.isFilmClip(item))
            activity.getString(R.string.short_video_adapter_sort_trailer)
        else
            String.format(
                activity.getString(R.string.short_video_adapter_sort),
                (item.rootOrder + 1 - mediaSummary.filmClipCount).toString()
            )
        helper.setText(R.id.tv_video_name, StringUtils.safe(title))
        // Example: allAdNum 5 and adNum 3 give 2 here; with a required count of 3, adConfigSub is
        // 1. A value of 0 or less shows start_layout in the intercept block.
        val adNum = mediaSummary.allAdNum - mediaSummary.adNum
        val allAdNum = WatchProgress.getRequiredCount(mediaSummary, item.rootOrder).toInt()
        val adConfigSub = allAdNum - adNum
        val tvLookSub: String =
            String.format(activity.getString(R.string.go_watch_str1), adNum.toString(), allAdNum.toString())
        // Both labels share the same text and show only while WatchProgress reports the series as
        // not unlocked.
        helper.setText(R.id.tv_look_sub, tvLookSub).setGone(
            R.id.tv_look_sub,
            !WatchProgress.isUnlocked(mediaSummary)
        )
        helper.setText(R.id.tv_free_look_sub, tvLookSub).setGone(
            R.id.tv_free_look_sub,
            !WatchProgress.isUnlocked(mediaSummary)
        )
        helper.setGone(R.id.cl_free_watch_ad, !WatchProgress.hasAd(mediaSummary))
        helper.setGone(R.id.cl_free_watch_ad, false)
        // Player taps are enabled only for unlocked episodes.
        helper.getView<JzvdStdTikTok>(R.id.videoplayer).setCanClick(!EpisodeLockHelper.isLocked(item))
        // The float image loads only when the window is shown and the campaign supplied a URL.
        if (isHolidayValid && !hideFloatWindow) {
            val ivFloat = helper.getView<ImageView>(R.id.holiday_float_window)
            if (ivFloat != null && url != null) {
                GlideImageLoader.loadSimple(ivFloat.context, url, ivFloat)
            }
        }
        if (isDiscountValid && !hideFloatWindow) {
            val discountCount = helper.getView<TextView>(R.id.discount_float_count)
            if (discountCount != null) {
                ViewAnimator.pulse(discountCount)
            }
        }
        val holiday_layout: View = helper.getView(R.id.cl_control)

        // All six conditions must hold; because isByChange is one of them, a full convert never
        // shows the intercept layer.
        if (WatchProgress.canShowIntercept(mediaSummary) && isLogin && EpisodeLockHelper.isLocked(item) && !EpisodeLockHelper.isPurchased(item) && item.showTwoBtn && isByChange) {
            helper.setGone(R.id.cl_ad_intercept, true)
            helper.setGone(R.id.cl_un_lock, true)
            firstBtn = !WatchProgress.hasAd(mediaSummary) && !WatchProgress.isUnlocked(mediaSummary)
            // Shown only when adConfigSub <= 0, e.g. required 3 with 3 already counted.
            helper.setGone(R.id.start_layout, adConfigSub <= 0)
            // The normal background is used only when adNum <= 0 and the series is not unlocked;
            // otherwise the pressed image is used.
            helper.getView<ConstraintLayout>(R.id.cl_watch_ad).background = ContextCompat.getDrawable(
                activity,
                if (mediaSummary.adNum > 0) R.mipmap.dialog_ad_intercept_btn_bg_img_press else if (!WatchProgress.isUnlocked(
                        mediaSummary
                    )
                ) R.mipmap.dialog_ad_intercept_btn_bg_img_nomal else R.mipmap.dialog_ad_intercept_btn_bg_img_press
            )
            (holiday_layout as ConstraintLayout).setBackgroundColor(Color.parseColor("#80000000"))
            // The visit is tracked only while adConfigSub > 0.
            if (adConfigSub > 0) {
                Analytics.track(
                    "b_visit",
                    "page" to "付费-付费未解锁页面",
                    "gid" to item.gid.toString(),
                    "sort" to item.sort.toString()
                )
            }
        } else {
            // Removes the intercept layer and its dim when any condition fails.
            helper.setGone(R.id.cl_ad_intercept, false)
            helper.setGone(R.id.start_layout, true)
            (holiday_layout as ConstraintLayout).setBackgroundColor(Color.parseColor("#00000000"))
        }

        // Runs after the intercept block, so its start_layout setting is the one that sticks:
        // hidden here and shown in the else branch.
        if (WatchProgress.isFreeMode(mediaSummary) && isLogin && EpisodeLockHelper.isLocked(item) && !EpisodeLockHelper.isPurchased(item)) {
            bindFreePriceText(helper)
            helper.setGone(R.id.cl_free_ad, true)
            helper.setGone(R.id.start_layout, false)
            helper.getView<ConstraintLayout>(R.id.cl_free_watch_ad).background = ContextCompat.getDrawable(
                activity,
                if (mediaSummary.adNum > 0) R.mipmap.dialog_ad_intercept_btn_bg_img_press else if (!WatchProgress.isUnlocked(
                        mediaSummary
                    )
                ) R.mipmap.dialog_ad_intercept_btn_bg_img_nomal else R.mipmap.dialog_ad_intercept_btn_bg_img_press
            )
            // If the balance is short and there is no productId, the buy button shows and VIP is
            // INVISIBLE. If the balance is short and there is a productId, buy is gone and VIP is
            // visible. If the balance is enough, buy shows and VIP is INVISIBLE.
            if (!mediaSummary.freeVideoBalanceEnough) {
                val vipPrice = mediaSummary.freePrice
                if (TextUtils.isEmpty(vipPrice?.productId)) {
                    helper.setGone(R.id.cl_free_buy_un_lock, true)
                    helper.setVisible(R.id.cl_free_vip_un_lock, false)
                } else {
                    helper.setGone(R.id.cl_free_buy_un_lock, false)
                    helper.setVisible(R.id.cl_free_vip_un_lock, true)
                }
            } else {
                helper.setGone(R.id.cl_free_buy_un_lock, true)
                helper.setVisible(R.id.cl_free_vip_un_lock, false)
            }
            // Tracked on every pass through this branch, including full binds from convert.
            Analytics.track(
                "b_visit",
                "page" to "免费-付费未解锁页面",
                "gid" to item.gid.toString(),
                "sort" to item.sort.toString()
            )
        } else {
            helper.setGone(R.id.cl_free_ad, false)
            helper.setGone(R.id.start_layout, true)
        }

        // A lock applied through "item_change" pauses the global current player, but only if its
        // data source contains this episode's URL.
        if (isByChange && EpisodeLockHelper.isLocked(item)) {
            val jzvd = Jzvd.CURRENT_JZVD
            if (jzvd != null && jzvd.jzDataSource != null && jzvd.jzDataSource
                    .containsTheUrl(item.url)
            ) {
                if (jzvd.mediaInterface != null && jzvd.mediaInterface.isPlaying()) {
                    jzvd.mediaInterface.pause()
                }
            }
        }
    }

    /**
     * Throws ClassCastException if activity is not a ShortVideoActivity. target goes only to an
     * open resolution dialog; the label comes from the player config, e.g. height 720 gives
     * "720P".
     */
    private fun updateResolutionText(holder: BaseViewHolder, target: VideoResolution) {
        val dialog = (activity as ShortVideoActivity).resolutionDialog

        if (dialog != null && dialog.isShowing) {
            dialog.updateResolution(target)
        }
        if (ShortVideoActivity.getPlayerConfig().getMode() == ResolutionMode.AUTO) {
            holder.getView<TextView>(R.id.tv_resolution)
                .setText(activity.resources.getString(R.string.resolution_auto))
        } else {
            holder.getView<TextView>(R.id.tv_resolution)
                .setText(ShortVideoActivity.getPlayerConfig().getHeight().toString() + "P")
        }
    }

    /**
     * At most one popup is kept; the seek listener replaces it and destroy dismisses it.
     */
    private var freeTipPopup: FreeTipPopup? = null

    /**
     * To be called from host teardown so a visible free-tip popup does not outlive the page.
     */
    fun destroy() {
        if (freeTipPopup != null) {
            freeTipPopup!!.dismissPopup()
        }
    }

    /**
     * Created once per bind for a given episode and holder; reaches the adapter's private
     * rewardInfo, activity and freeTipPopup.
     */
    private class PlayerSeekListener(
        private val mItem: Episode,
        private val mAdapter: ShortVideoAdapter,
        private val mHolder: BaseViewHolder
    ) :
        SeekBar.OnSeekBarChangeListener {
        /**
         * Three checks run on every progress change. Node matching compares progress as text with
         * the "|"-split list, e.g. nodes "30|60" match progress 60 but not 59.
         */
        public override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // 播放进度命中激励视频节点（以 | 分隔的进度值）时展示激励视频
            if (!ShortVideoActivity.isSvip() && EasouHelp.isPTypeTwo()) {
                val adNode: PromotionInfoData? = MainServiceProvider.getSecondaryLiveData().value as? PromotionInfoData
                if (adNode != null) {
                    val nodes = adNode.playletAdViewInfo.node.split("|")
                    if (nodes.contains(progress.toString())) {
                        // Writes the episode sort into the shared rewardInfo before getOrCreate,
                        // so the shown ad is tied to this episode.
                        mAdapter.rewardInfo.setSort(mItem.sort)
                        val manager: RewardVideoAdManager = RewardVideoAdManager.companion.getOrCreate(
                            mAdapter.activity, mAdapter.rewardInfo, false
                        )
                        manager.setAdData(manager.adData)
                        manager.showAdIfNeeded(mAdapter.activity)
                    }
                }
            }

            // Only at exactly 80, for a free episode whose next item in the list has charge 1. Any
            // earlier popup is dismissed before a new one is shown, so two never stack.
            if (progress == 80) {
                if (EasouHelp.isPTypeTwo() && mItem.charge == 0 && !ShortVideoActivity.isSvip()) {
                    val nextItem: Episode? = mAdapter.data.getOrNull(
                        mHolder.getAdapterPosition() + 1
                    )
                    if (nextItem != null) {
                        if (nextItem.charge == 1) {
                            if (mAdapter.freeTipPopup != null) {
                                mAdapter.freeTipPopup!!.dismissPopup()
                            }
                            mAdapter.freeTipPopup = FreeTipPopup(mAdapter.activity)
                            mAdapter.freeTipPopup?.showPopup()
                        }
                    }
                }
            }
            // Posts a JumpVideoEvent on every progress change of 1 or more while all conditions
            // hold, not just once.
            if (VideoSettingDialog.isErrorCacheEnabled() && VideoSettingDialog.isLoading() && (progress >= 1) && !EasouHelp.isPushDisabled()) {
                EventBus.post(JumpVideoEvent(""))
            }
        }

        /**
         * While the user drags, the series info and side buttons are hidden and the time labels
         * shown.
         */
        public override fun onStartTrackingTouch(seekBar: SeekBar) {
            mHolder.setVisible(R.id.tv_ep_name, false)
            mHolder.setVisible(R.id.tv_ep_type, false)
            mHolder.setVisible(R.id.tv_ep_des, false)
            mHolder.setVisible(R.id.view_ep_des, false)
            mHolder.setVisible(R.id.tv_collect, false)
            mHolder.setVisible(R.id.rl_choose, false)
            mHolder.setVisible(R.id.ll_time, true)
        }

        /**
         * Restores the info views; for trailers, collect, choose and share are hidden again,
         * matching convert.
         */
        public override fun onStopTrackingTouch(seekBar: SeekBar) {
            mHolder.setVisible(R.id.tv_ep_name, true)
            mHolder.setVisible(R.id.tv_ep_type, true)
            mHolder.setVisible(R.id.tv_ep_des, true)
            mHolder.setVisible(R.id.view_ep_des, true)
            mHolder.setVisible(R.id.tv_collect, true)
            mHolder.setVisible(R.id.rl_choose, true)
            mHolder.setVisible(R.id.ll_time, false)
            if (mAdapter.mediaSummary.foreshow == 1) {
                mHolder.setGone(R.id.tv_collect, false)
                    .setGone(R.id.rl_choose, false)
                    .setGone(R.id.rl_share, false)
            }
        }
    }

    /**
     * Full bind order: series text, click ids, reset time labels, player setup, cover and
     * preloader, seek and tap handlers, resolution label, then overlays via updateItemViews(false)
     * and updateBuyButtons, and finally the social-button hiding.
     */
    override fun convert(helper: BaseViewHolder, item: Episode) {
        helper.setText(R.id.tv_ep_name, mediaSummary.name)
        helper.setText(R.id.tv_ep_type, mediaSummary.category)
        helper.setText(R.id.tv_ep_des, mediaSummary.desc)

        // In BaseQuickAdapter these ids are routed to the adapter's item-child click listener, not
        // handled here.
        helper.addOnClickListener(R.id.view_ep_des)
        helper.addOnClickListener(R.id.rl_choose)
        helper.addOnClickListener(R.id.ll_close_item)
        helper.addOnClickListener(R.id.rl_share)
        helper.addOnClickListener(R.id.tv_spend)
        helper.addOnClickListener(R.id.tv_resolution)
        helper.addOnClickListener(R.id.holiday_float_window)
        helper.addOnClickListener(R.id.discount_float_window)
        helper.addOnClickListener(R.id.im_rewards)

        // Recycled holders may still show a previous episode's times, so both labels are reset.
        helper.setText(R.id.current, "00:00")
        helper.setText(R.id.total, "00:00")


        // Single-URL source with looping off; the episode is attached as the source's objects
        // array.
        val videoSource = JZDataSource(item.url)
        videoSource.looping = false
        videoSource.objects = arrayOf(item)
        val player: JzvdStdTikTok? = helper.getView(R.id.videoplayer)
        if (player != null) {
            // Screen mode 0 and JZMediaExo as the playback engine.
            player.setUp(videoSource, 0, JZMediaExo::class.java)
            GlideImageLoader.loadOriginal(
                player.context, item.imgUrl, player.posterImageView,
                R.mipmap.bg_default_video_cover
            )

            attachCoverPreloader(player.posterImageView)
            player.setOnSeekBarChangeListener(PlayerSeekListener(item, this, helper))
            val start = helper.getView<ImageView>(R.id.start)
            // A start tap forwards to the player, notifies the listener and hides the reminder
            // layer.
            start?.setOnClickListener { c: View ->
                player.onClick(c)
                if (listener != null) {
                    listener!!.onItemAction(this, c, helper.adapterPosition, item)
                }
                helper.setGone(R.id.ll_remind, false)
            }

            val iv_start = helper.getView<ImageView>(R.id.poster)
            // Same as the start tap, except that the reminder layer stays.
            iv_start?.setOnClickListener { c: View ->
                player.onClick(c)
                if (listener != null) {
                    this.listener!!.onItemAction(this, c, helper.adapterPosition, item)
                }
            }

            player.setCanClick(!EpisodeLockHelper.isLocked(item))

            // The resolution label is clickable only when the player's current resolution belongs
            // to this item's URL; a null resolution disables it.
            var currentVideoResolution = player.getCurrentVideoResolution()
            if (currentVideoResolution == null) {
                helper.getView<TextView>(R.id.tv_resolution).isClickable = false
            } else {
                if (currentVideoResolution.url == item.url) {
                    helper.getView<TextView>(R.id.tv_resolution).isClickable = true
                    updateResolutionText(helper, currentVideoResolution)
                } else {
                    helper.getView<TextView>(R.id.tv_resolution).isClickable = false
                }
            }

            // Applies the same URL check when tracks change later in playback.
            player.setOnTracksChangeListener { target: VideoResolution ->
                if (target.url == item.url) {
                    helper.getView<TextView>(R.id.tv_resolution).isClickable = true
                    updateResolutionText(helper, target)
                } else {
                    helper.getView<TextView>(R.id.tv_resolution).isClickable = false
                }
            }
        }
        helper.addOnClickListener(R.id.video_setting)
        helper.addOnClickListener(R.id.tv_collect)
        helper.addOnClickListener(R.id.btn_login)
        helper.addOnClickListener(R.id.buy_chapter)
        helper.addOnClickListener(R.id.tv_free_ad)
        helper.addOnClickListener(R.id.btn_free_unlock_all)
        helper.addOnClickListener(R.id.cl_un_lock)
        helper.addOnClickListener(R.id.cl_watch_ad)
        helper.addOnClickListener(R.id.cl_free_watch_ad)
        helper.addOnClickListener(R.id.cl_free_buy_un_lock)
        helper.addOnClickListener(R.id.cl_free_vip_un_lock)

        // isByChange false: no intercept layer and no pausing on a full bind.
        updateItemViews(helper, item, false)
        updateBuyButtons(helper, item)
        // For app id "80002" or for trailers, collect, choose and share are hidden after every
        // other visibility step.
        if (EasouHelp.getAppId() == "80002" || mediaSummary.foreshow == 1) {
            helper.setGone(R.id.tv_collect, false)
                .setGone(R.id.rl_choose, false)
                .setGone(R.id.rl_share, false)
        }
    }

    /**
     * Acts only when isPTypeTwo. It always hides buy_chapter, overriding updateItemViews, and
     * shows unlock-all and its tip only when ads are off, the episode is locked and the user is
     * logged in.
     */
    private fun updateBuyButtons(holder: BaseViewHolder, item: Episode) {
        if (EasouHelp.isPTypeTwo()) {
            val adEnabled =
                RewardVideoAdManager.companion.getOrCreate(activity, rewardInfo, false).shouldShowAd()
            val logined = UserServiceProvider.isLogin()
            holder
                .setGone(R.id.buy_chapter, false)
                .setGone(
                    R.id.btn_free_unlock_all,
                    !adEnabled && EpisodeLockHelper.isLocked(item) && logined
                )
                .setGone(
                    R.id.byn_free_unlock_all_tip,
                    !adEnabled && EpisodeLockHelper.isLocked(item) && logined
                )

            // For non-SVIP users it shows tv_free_ad and raises rl_share by a 50dp bottom margin;
            // the margin is not reset for SVIP users.
            if (!ShortVideoActivity.isSvip()) {
                val shareLayout = holder.setGone(R.id.tv_free_ad, true).getView<TextView>(R.id.rl_share)
                val params = shareLayout.getLayoutParams() as ConstraintLayout.LayoutParams
                params.bottomMargin = DimensionUtils.dpToPx(50f)
                shareLayout.setLayoutParams(params)
            }
        }
    }
}
