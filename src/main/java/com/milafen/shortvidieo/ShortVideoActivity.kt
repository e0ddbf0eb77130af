package com.milafen.shortvidieo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milafen.common.R as CommonR
import com.milafen.common.base.BaseMvvmActivity
import com.milafen.common.model.Episode
import com.milafen.common.model.KilledVideo
import com.milafen.common.model.KilledVideoKt
import com.milafen.common.model.MediaSummary
import com.milafen.common.model.PayEpisode
import com.milafen.common.model.RecPlayletsInfo
import com.milafen.common.model.VideoSpendData
import com.milafen.common.provider.CampaignServiceProvider
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.ShareServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.shortvidieo.databinding.ActivityTiktokBinding
import com.milafen.shortvidieo.databinding.VideoSpendListBinding
import com.milafen.shortvidieo.view.JzvdStdTikTok
import com.milafen.shortvidieo.view.ViewPagerLayoutManager
import com.milafen.shortvidieo.viewmodel.VideoViewModel
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AdCustomData
import unnamed.EpisodeLockHelper
import unnamed.LoadingDialog
import unnamed.LoginGuard
import unnamed.OnViewPagerListener
import unnamed.PlayerConfig
import unnamed.RewardVideoAdManager
import unnamed.VideoHistoryCache
import unnamed.UserMessages

/**
 * The episode player: pages one drama's episodes vertically, plays the current one, and unlocks a
 * locked one with coins (recharge when the balance is short), a VIP pass or a rewarded ad.
 */
class ShortVideoActivity : BaseMvvmActivity<ActivityTiktokBinding, VideoViewModel>(), JzvdStdTikTok.CompletionListener {

    companion object {
        const val EXTRA_GID = "gid"
        const val EXTRA_NID = "nid"
        const val EXTRA_SORT = "sort"
        const val EXTRA_AUTO_PLAY = "autoPlay"
        const val EXTRA_ENTRANCE = "entrance"
        const val EXTRA_SHOW_DETAIL = "showDetail"

        private val playerConfig = PlayerConfig()
        private var speed = 1.0f

        @JvmStatic
        @JvmOverloads
        fun startActivity(
            activity: Activity, gid: Long, nid: Long, sort: Int, autoPlay: Boolean,
            entrance: String, showDetail: Boolean = false
        ) {
            activity.startActivity(
                Intent(activity, ShortVideoActivity::class.java)
                    .putExtra(EXTRA_GID, gid)
                    .putExtra(EXTRA_NID, nid)
                    .putExtra(EXTRA_SORT, sort)
                    .putExtra(EXTRA_AUTO_PLAY, autoPlay)
                    .putExtra(EXTRA_ENTRANCE, entrance)
                    .putExtra(EXTRA_SHOW_DETAIL, showDetail)
            )
        }

        @JvmStatic
        fun getSpeed(): Float = speed

        @JvmStatic
        fun setSpeed(value: Float) {
            speed = value
        }

        /** The resolution choice shared by every episode of the screen. */
        @JvmStatic
        fun getPlayerConfig(): PlayerConfig = playerConfig

        @JvmStatic
        fun resolutionConfig(): PlayerConfig = playerConfig

        @JvmStatic
        fun isSvip(): Boolean = UserServiceProvider.getPayInfo()?.svipInfo?.svip ?: false

        @JvmStatic
        fun playEpisode(activity: ShortVideoActivity, episode: Episode?, from: Int) {
            activity.openEpisode(episode, from)
        }

        @JvmStatic
        fun nextEpisode(activity: ShortVideoActivity): Episode? =
            activity.episodes.getOrNull(activity.currentPosition + 1)

        @JvmStatic
        fun switchToEpisode(activity: ShortVideoActivity, episode: Episode?, from: Int) {
            activity.openEpisode(episode, from)
        }
    }

    private var gid = 0L
    private var nid = 0L
    private var sort = 1
    private var autoPlay = true
    private var entrance = ""
    private var episodes: List<Episode> = emptyList()
    private var currentPosition = -1
    private var lockedEpisode: Episode? = null
    /** The drama and episode last recorded as watched. */
    private var watching: Pair<Long, Int>? = null
    private lateinit var adapter: ShortVideoAdapter
    private lateinit var layoutManager: ViewPagerLayoutManager
    private lateinit var adManager: RewardVideoAdManager
    var resolutionDialog: ResolutionDialog? = null
        private set

    override fun initViews(savedInstanceState: Bundle?) {
        gid = intent.getLongExtra(EXTRA_GID, 0L)
        nid = intent.getLongExtra(EXTRA_NID, 0L)
        sort = intent.getIntExtra(EXTRA_SORT, 1).coerceAtLeast(1)
        autoPlay = intent.getBooleanExtra(EXTRA_AUTO_PLAY, true)
        entrance = intent.getStringExtra(EXTRA_ENTRANCE) ?: ""

        layoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL)
        adapter = ShortVideoAdapter(this, gid) { action -> UserServiceProvider.bindUser(this); action.run() }
        adapter.setOnItemActionListener(object : ShortVideoAdapter.OnItemActionListener {
            override fun onItemAction(adapter: BaseQuickAdapter<*, *>, view: View, position: Int, episode: Episode?) {
                onItemAction(view, position, episode)
            }
        })
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemAction(view, position, episodes.getOrNull(position))
        }
        mBinding.rvTiktok.layoutManager = layoutManager
        mBinding.rvTiktok.adapter = adapter
        mBinding.llClose.setOnClickListener { finish() }
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                if (currentPosition < 0 && lockedEpisode == null) playAt(indexOfSort(sort))
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (position == currentPosition) Jzvd.releaseAllVideos()
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if (position != currentPosition) playAt(position)
            }

            override fun onScroll(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean = false
        })

        mViewModel.videoInfo.observe(this) { info -> onVideoInfo(info) }
        mViewModel.payEpisode.observe(this) { pay -> onPayEpisode(pay) }
        mViewModel.recPlayletsInfo.observe(this) { info -> onRecPlaylets(info) }
        // A balance that changes while the page is open reloads the drama; the one already known when it opened doesn't.
        val balance = UserServiceProvider.getBalanceInfo()
        val known = balance.value
        val balanceObserver = BalanceChangeObserver(this)
        balance.observe(this) { if (it !== known) balanceObserver.onChanged(it) }
        lifecycleScope.launch { payResultCollector(this@ShortVideoActivity, Lifecycle.State.RESUMED) }
        lifecycleScope.launch { replayEventCollector(this@ShortVideoActivity, Lifecycle.State.RESUMED) }
        lifecycleScope.launch { windowFlagCollector(this@ShortVideoActivity, Lifecycle.State.CREATED) }

        // Made now, so the ad consent is settled by the time an episode is unlocked with an ad.
        adManager = RewardVideoAdManager.companion.getOrCreate(this, unlockAdData(sort), false)

        mBinding.rlLoadingPage.visibility = View.VISIBLE
        mViewModel.getVideInfo(gid, sort.toLong(), nid)
    }

    private fun unlockAdData(sort: Int) = AdCustomData(1, "看激励视频解锁短剧", gid, sort)

    private fun onVideoInfo(info: MediaSummary?) {
        mBinding.rlLoadingPage.visibility = View.GONE
        if (info == null || !info.success) {
            UserMessages.showToast(getString(CommonR.string.net_error))
            return
        }
        gid = info.gid
        episodes = info.usableEpisodes
        adapter.setMediaSummary(info)
        // A locked episode in the pager shows its unlock panel there; one the server leaves out of
        // the pager waits for an unlock.
        lockedEpisode = info.episodes.firstOrNull { it.sort == sort && EpisodeLockHelper.isLocked(it) }
        if (lockedEpisode != null && episodes.none { it.sort == sort }) return
        val index = indexOfSort(sort)
        currentPosition = -1
        mBinding.rvTiktok.scrollToPosition(index)
        mBinding.rvTiktok.post { playAt(index) }
    }

    private fun indexOfSort(sort: Int): Int = episodes.indexOfFirst { it.sort == sort }.coerceAtLeast(0)

    /** Plays the episode at [position]; a locked one shows its unlock panel and waits for an unlock instead. */
    private fun playAt(position: Int) {
        val episode = episodes.getOrNull(position) ?: return
        currentPosition = position
        sort = episode.sort
        if (EpisodeLockHelper.isLocked(episode)) {
            lockedEpisode = episode
            Jzvd.releaseAllVideos()
            adapter.notifyItemChanged(position, "item_change")
            return
        }
        lockedEpisode = null
        if (watching != gid to episode.sort) recordWatch(episode)
        if (!autoPlay) return
        val holder = mBinding.rvTiktok.findViewHolderForAdapterPosition(position) ?: return
        holder.itemView.findViewById<JzvdStdTikTok>(R.id.videoplayer)?.startVideo()
    }

    /**
     * What other screens read of the episode now watched: the history row and its progress, today's
     * watch count (per user and day, as the rewards and welfare pages read it) and the episode that
     * the next start resumes when the app is killed here.
     */
    private fun recordWatch(episode: Episode) {
        watching = gid to episode.sort
        mViewModel.videoInfo.value?.let { VideoHistoryCache.add(it, episode.sort) }
        val mmkv = MMKV.defaultMMKV()
        val today = "hasWatchVideoTimes-${UserServiceProvider.getUserInfo()?.uid}-${SimpleDateFormat("yyyyMMdd").format(Date())}"
        mmkv.encode(today, mmkv.decodeInt(today) + 1)
        mmkv.encode(KilledVideoKt.KILLED_VIDEO_KEY, KilledVideo(gid, nid, episode.sort))
    }

    /** The locked episode an unlock button acts on: the page's own when it is locked, else the one waiting. */
    private fun unlockTarget(episode: Episode?): Episode? =
        episode?.takeIf { EpisodeLockHelper.isLocked(it) } ?: lockedEpisode

    private fun onItemAction(view: View, position: Int, episode: Episode?) {
        when (view.id) {
            R.id.ll_close_item -> finish()
            R.id.buy_chapter, R.id.cl_un_lock, R.id.cl_free_buy_un_lock -> unlockEpisode(unlockTarget(episode), 0)
            R.id.cl_free_vip_un_lock -> mViewModel.videoInfo.value?.freePrice?.let { price ->
                mViewModel.onCreate(this) { ready -> if (ready) mViewModel.pay(price.money, price.productId, price.num, "0") }
            }
            R.id.cl_watch_ad, R.id.cl_free_watch_ad -> unlockWithAd(unlockTarget(episode))
            R.id.video_setting -> if (episode != null) showVideoSetting(episode)
            R.id.rl_choose -> showEpisodeList(episode, 1)
            R.id.view_ep_des -> showEpisodeList(episode, 0)
            R.id.tv_resolution -> showResolutions()
            R.id.tv_collect -> collect(position, episode)
            R.id.tv_spend -> showSpeeds()
            R.id.rl_share -> share(episode)
            R.id.btn_login -> LoginGuard.doAfterLogin(this) { mViewModel.getVideInfo(gid, sort.toLong(), nid) }
            R.id.im_rewards -> MainServiceProvider.openMainActivity(this)
            R.id.tv_free_ad -> RechargeServiceProvider.startRecharge(this)
            R.id.holiday_float_window -> MainServiceProvider.getMainLiveData().value?.activityCharge?.let {
                CampaignServiceProvider.showActivityChargeDialog(this, it, mViewModel) {}
            }
            R.id.discount_float_window -> MainServiceProvider.getMainLiveData().value?.unSubPrice?.let {
                CampaignServiceProvider.showUnSubPriceDialog(this, it, mViewModel) {}
            }
        }
    }

    /** The drama's introduction (page 0) and episode grid (page 1); picking an open episode plays it. */
    private fun showEpisodeList(episode: Episode?, page: Int) {
        val info = mViewModel.videoInfo.value ?: return
        EpisodeListDialog(this, info, episode?.rootOrder ?: 0, page, entrance, gid)
            .setOnEpisodeClickListener { picked, _ -> openEpisode(picked, 0) }
            .show()
    }

    /** The resolutions of the playing episode's tracks; one picked applies to every episode. */
    private fun showResolutions() {
        val tracks = (getCurrentJzvd() as? JzvdStdTikTok)?.getCurrentVideoResolution() ?: return
        val dialog = resolutionDialog ?: ResolutionDialog(this, entrance, gid).also { d ->
            d.setOnItemClickListener { _, _, index -> d.selectResolution(index) }
            resolutionDialog = d
        }
        dialog.updateResolution(tracks)
        dialog.show()
    }

    /** Collect (or reserve a trailer) and undo it, as the adapter does from the remind layer. */
    private fun collect(position: Int, episode: Episode?) {
        val holder = mBinding.rvTiktok.findViewHolderForAdapterPosition(position) as? BaseViewHolder ?: return
        if (episode == null) return
        LoginGuard.doAfterLogin(this) { isVip -> adapter.handleCollectClick(holder, episode, isVip) }
    }

    /** The playback speeds; the chosen one holds for this and every later episode. */
    private fun showSpeeds() {
        val dialog = BottomSheetDialog(this, R.style.share_dialog)
        val list = VideoSpendListBinding.inflate(layoutInflater)
        val speeds = mViewModel.spendDatas
        speeds.forEach { it.isSelected = it.spend == speed }
        list.ivClose.setOnClickListener { dialog.dismiss() }
        list.recyclerView.layoutManager = LinearLayoutManager(this)
        list.recyclerView.adapter = object : BaseQuickAdapter<VideoSpendData, BaseViewHolder>(R.layout.item_video_spend, speeds) {
            override fun convert(helper: BaseViewHolder, item: VideoSpendData) {
                helper.setText(R.id.tv_item, "${item.spend}x").setVisible(R.id.iv_check, item.isSelected)
                helper.itemView.isSelected = item.isSelected
            }
        }.apply {
            setOnItemClickListener { _, _, index ->
                applySpeed(speeds[index].spend)
                dialog.dismiss()
            }
        }
        dialog.setContentView(list.root)
        dialog.show()
    }

    private fun applySpeed(value: Float) {
        setSpeed(value)
        getCurrentJzvd()?.mediaInterface?.setSpeed(value)
        if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition, "item_change")
    }

    private fun share(episode: Episode?) {
        val info = mViewModel.videoInfo.value ?: return
        val link = "milafenvideo://open?gid=${info.gid}&nid=${info.nid}&sort=${episode?.sort ?: sort}"
        ShareServiceProvider.share(this, info.name, info.imgUrl, link, ShareServiceProvider.ShareFromPage.PLAY_PAGE) {}
    }

    /** QA tools: Start plays the checked dramas in turn from the first; the spinner sets the speed. */
    private fun showVideoSetting(episode: Episode) {
        VideoSettingDialog(this, episode, mViewModel)
            .setStartListener { playCheckedDrama(0) }
            .setSelectListener { type ->
                resources.getTextArray(R.array.type_vide0_spend).getOrNull(type)?.toString()
                    ?.removeSuffix("x")?.toFloatOrNull()?.let { applySpeed(it) }
            }
            .show()
    }

    private fun playCheckedDrama(index: Int) {
        val checked = VideoSettingDialog.getVideoSettingGroups().flatMap { it.itemDatas }.filter { it.videoChecked }
        val item = checked.getOrNull(index)
        VideoSettingDialog.isLoading = item != null
        if (item == null) return
        VideoSettingDialog.setCurrentPlayIndex(index)
        gid = item.homeIndexItem.gid.toLong()
        nid = 0L
        setSort(1)
        resetPlayer()
        mViewModel.getVideInfo(gid, sort.toLong(), nid)
    }

    /** An episode played to its end: a trailer offers its reminder, any other moves on to the next episode. */
    override fun onComplete() {
        if (mViewModel.videoInfo.value?.foreshow == 1) {
            adapter.notifyItemChanged(currentPosition, "foreshow_video_completion")
        } else {
            onJumpVideo()
        }
    }

    /**
     * Shows a rewarded ad for [episode]; once the ad has paid out and is closed, the server is asked
     * to unlock the episode (adLock 1). Without an ad the episode stays locked and a toast says so.
     */
    fun unlockWithAd(episode: Episode?) {
        if (episode == null) return
        lockedEpisode = episode
        adManager.setAdData(unlockAdData(episode.sort))
        val dialog = LoadingDialog(this)
        dialog.show()
        // Nothing more to do when no ad comes: the episode is still locked.
        adManager.requestAd(this, AdLoadCallback(this, dialog, {}, adManager))
    }

    /** Asks the server to unlock [episode]: with coins (adLock 0) or for a watched ad (adLock 1). */
    fun unlockEpisode(episode: Episode?, adLock: Int) {
        if (episode == null) return
        showLoading()
        mViewModel.payEpisode(gid, sort.toLong(), episode, adLock)
    }

    private fun onPayEpisode(pay: PayEpisode?) {
        hideLoading()
        if (pay == null) return
        if (pay.success) {
            onPayEpisodeSuccess(pay)
        } else if (pay.adLock == 0) {
            // The server refused the coins (too few): the recharge page opens.
            RechargeServiceProvider.startRecharge(this)
        } else {
            UserMessages.showToast(getString(CommonR.string.ad_no_data))
        }
    }

    /** The episode is open now: reload the drama so it comes with its play URL, and play it. */
    fun onPayEpisodeSuccess(pay: PayEpisode) {
        setSort(pay.episode.sort)
        lockedEpisode = null
        UserServiceProvider.loadUser(this)
        resetPlayer()
        mViewModel.getVideInfo(gid, sort.toLong(), nid)
    }

    fun openEpisode(episode: Episode?, from: Int) {
        if (episode == null) return
        if (episode.gid != gid) {
            // An episode of another drama (a recommendation): that drama loads at that episode.
            gid = episode.gid
            nid = episode.nid
            setSort(episode.sort)
            resetPlayer()
            mViewModel.getVideInfo(gid, sort.toLong(), nid)
            return
        }
        val index = episodes.indexOfFirst { it.sort == episode.sort }
        if (index < 0) {
            // A locked episode the pager doesn't hold waits for an unlock.
            if (EpisodeLockHelper.isLocked(episode)) lockedEpisode = episode
            return
        }
        mBinding.rvTiktok.scrollToPosition(index)
        mBinding.rvTiktok.post { playAt(index) }
    }

    /** A video that failed to load moves on to the next episode; a QA run moves on to the next checked drama. */
    fun onJumpVideo() {
        val next = nextEpisode(this)
        if (VideoSettingDialog.isLoading() && (next == null || VideoSettingDialog.isSingleEpisodeMode())) {
            playCheckedDrama(VideoSettingDialog.getCurrentPlayIndex() + 1)
        } else {
            openEpisode(next, 0)
        }
    }

    fun showJumpError() {
        UserMessages.showToast(getString(CommonR.string.net_error))
    }

    fun getCurrentJzvd(): Jzvd? = Jzvd.CURRENT_JZVD

    fun getCurrentEpisode(): Episode? = episodes.getOrNull(currentPosition)

    fun getLockedEpisode(): Episode? = lockedEpisode

    fun setSort(sort: Int) {
        this.sort = sort
    }

    fun resetPlayer() {
        Jzvd.releaseAllVideos()
        currentPosition = -1
    }

    fun getViewModel(): VideoViewModel = mViewModel

    fun getGid(): Long = gid

    fun getNid(): Long = nid

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
        // Back from login or the reminder settings: a trailer's remind layer shows the current state.
        if (currentPosition >= 0 && mViewModel.videoInfo.value?.foreshow == 1) {
            adapter.notifyItemChanged(currentPosition, "foreshow_view_update")
        }
    }

    override fun onBackPressed() {
        if (Jzvd.backPress()) return
        mViewModel.recPlaylets(gid)
    }

    /** Leaving the player offers other dramas first; with none to offer it just closes. */
    private fun onRecPlaylets(info: RecPlayletsInfo?) {
        if (info == null || info.items.isEmpty()) {
            finish()
            return
        }
        val dialog = RecommendDialog(this, info)
        dialog.setOnClickListener(EpisodeDialogClickListener(dialog, this))
        dialog.setEpisodeSelectListener(EpisodeSelectListener(dialog, this))
        dialog.show()
    }

    override fun onDestroy() {
        // A player the user leaves leaves no episode to resume at the next start.
        if (isFinishing) MMKV.defaultMMKV().remove(KilledVideoKt.KILLED_VIDEO_KEY)
        Jzvd.releaseAllVideos()
        adapter.destroy()
        super.onDestroy()
    }
}
