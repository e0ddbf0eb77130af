/*
 * Hosts the app's bottom-tab shell. It wires a navigation graph with a custom fragment navigator
 * to the bottom bar, puts the collect and rewards tabs behind login, and routes launch intents
 * (tab index, push, recharge, skip, deep-link URI or a saved killed-video record) to tabs, video
 * playback or campaign dialogs. Startup asks the view model for area, promotion and
 * activity-entrance data, and LiveData observers then apply deep-link channel data or show
 * entrance, discount or price dialogs. The flags fromPush, fromSkip and loginPending are set while
 * intents are read, and the entrance observer later uses them to pick a dialog. Each dialog passes
 * through attachDialogLifecycle, so the home fragment's floating controller is paused while it
 * shows and restored when it is dismissed.
 */
package com.milafen.main.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.adjust.sdk.Adjust
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView
import com.tencent.mmkv.MMKV
import com.milafen.common.base.BaseMvvmActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ActivityEntranceData
import com.milafen.common.model.CampaignData
import com.milafen.common.model.CollectList
import com.milafen.common.model.KilledVideoKt.FORESHOW_TIP
import com.milafen.common.model.KilledVideoKt.KILLED_VIDEO_KEY
import com.milafen.common.model.KilledVideo
import com.milafen.common.model.LandPage
import com.milafen.common.model.PromotionInfoData
import com.milafen.common.model.PushInfo
import com.milafen.common.model.CampaignDataKt.showDiscount
import com.milafen.common.model.CampaignDataKt.showPromoteRecharge as promoteRechargeEnabled
import com.milafen.common.provider.CampaignServiceProvider
import com.milafen.common.provider.LoginServiceProvider
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.main.R
import com.milafen.main.databinding.ActivityMainBinding
import com.milafen.main.manger.MainInfoManager
import com.milafen.main.navigator.EasouFragmentNavigator
import com.milafen.main.push.OpenClickActivity
import com.milafen.main.ui.collect.CollectHistoryFragment
import com.milafen.main.ui.home.HomeFragment
import com.milafen.main.ui.home.viewmodel.HomeViewModel
import com.milafen.main.ui.list.ListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdCustomData
import unnamed.Analytics
import unnamed.CollectTipPopup
import unnamed.DiscountTracker
import unnamed.EventBus
import unnamed.ExitHelper
import unnamed.JsonUtils
import unnamed.Logger
import unnamed.NotificationHelper
import unnamed.RewardVideoAdManager
import unnamed.UserMessages
import unnamed.UiEvent

/**
 * Registered under this route path so the activity can be opened by path through ARouter.
 */
@Route(path = "/main/activity/home")
class MainActivity :
    BaseMvvmActivity<ActivityMainBinding, HomeViewModel>(){

    /**
     * fromPush is set here, before the activity-entrance observer is registered, so the first
     * value that observer receives already sees it.
     */
    override fun onAfterCreate() {
        super.onAfterCreate()

        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("push")) {
                val push = intent.getStringExtra("push")
                if (push != null) {
                    val pushInfo = JsonUtils.fromJson(push, PushInfo::class.java)
                    // Only a push whose parsed type equals 10008 sets fromPush; unparsable JSON or
                    // any other type leaves it false.
                    if (pushInfo != null && pushInfo.type == 10008) {
                        fromPush = true
                    }
                }
            } else {
                // The launch counter is only bumped for launches without a push extra, for example
                // a stored 3 becomes 4. A null intent skips both branches.
                val launchCount = MMKV.defaultMMKV().getInt("key_app_launch_count_id", 0)
                MMKV.defaultMMKV().encode("key_app_launch_count_id", launchCount + 1)
            }
        }

        // 新安装且未登录时请求登录
        requestLoginIfNeeded()
        // The empty observer keeps areaInfo active for the activity's lifetime; the status request
        // after it passes whether this is a first install.
        viewModel.areaInfo.observe(this) { }
        viewModel.getAreaStatus(EasouHelp.isFirstInstall())
        // 深度数据
        viewModel.getPromotionInfo()

        // One retry 40 seconds (40 * 1000 ms) after startup. refreshPromotionInfo only requests
        // again when this is still a first install.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshPromotionInfo()
        }, 40 * 1000L)

        // Every promotion value, null included, reaches handlePromotionDeep, which also decides
        // whether the rewards tab is visible and which ad call is used.
        MainInfoManager.promotionInfoLiveData.observe(this, { data: PromotionInfoData? ->
            handlePromotionDeep(this, data)
        })

        UserServiceProvider.loadUser()

        // The result of fetchActivityEntrance below arrives here and is turned into at most one
        // campaign dialog, based on the intent flags.
        MainInfoManager.activityEntranceData.observe(this) { data: ActivityEntranceData? ->
            handleActivityEntrance(this, data)
        }

        fetchActivityEntrance()

        // When a language change was recently applied, the launch intent is not routed here at
        // all.
        if (!EasouHelp.isLanguageRecentlyApplied()) {
            handleIntent(intent, false)
        }
        val p = HashMap<String, String>()
        // Reports the current notification permission state as "on" or "off" on each startup.
        if (NotificationHelper.isNotificationEnabled(this)) {
            p["status"] = "on"
        } else {
            p["status"] = "off"
        }
        Analytics.track(this, "b_push_onoff", "0", p)

        Analytics.trackEvent("yrqruo", null)

        // The bus collectors start last, after all observers and requests are set up.
        observeNavigationEvents()
        observeRefreshEvents()
    }


    /**
     * Bound in initViews. It is lateinit, so selectTab, selectNavItem and the rewards-tab helpers
     * assume initViews has already run.
     */
    private lateinit var navView: BottomNavigationView

    /**
     * Set only when a first-install user without a login is sent to login. handleActivityEntrance
     * uses it once to show the entrance dialog, then clears it.
     */
    private var loginPending = false
    /**
     * The foreshow tip currently on screen. It is dismissed before a new one is created and when
     * the collect tab is selected.
     */
    private var collectTip: CollectTipPopup? = null
    private lateinit var navController: NavController

    private var fromPush = false

    /**
     * Set by a skip intent. It stays true when entrance data is not loaded yet or when no discount
     * was shown, so the entrance observer can show the discount dialog later and clear it.
     */
    private var fromSkip = false

    /**
     * The last campaign dialog shown. Each new show replaces this reference.
     */
    var dialog: Dialog? = null

    /**
     * Controls whether onResume reloads the collect list. loadCollectForeshow clears it when no
     * item has foreshow 1 or 2. A type-0 collect event or a list that has such items sets it
     * again.
     */
    var collectRefreshEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.bottom_view_bg)
        // Registers this activity with the recharge provider once per creation, right after the
        // base setup.
        RechargeServiceProvider.register(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {


        navView = binding.navView
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The custom navigator is added before setGraph, because Navigation resolves each
        // destination's navigator while the graph is being set.
        val easouFragmentNavigator = EasouFragmentNavigator(this, navHostFragment.childFragmentManager, navHostFragment.id)
        navController.navigatorProvider.addNavigator(easouFragmentNavigator)
        navController.setGraph(R.navigation.mobile_navigation)
        NavigationUI.setupWithNavController(navView, navController)
        // Assumes the bar's first child is its menu view. Each tab item gets a long-click listener
        // that returns true, which consumes long presses.
        navView.getChildAt(0).let {
            it as NavigationBarMenuView
            for (i in 0 until it.childCount) {
                it.getChildAt(i).setOnLongClickListener { true }
            }
        }


        // 使用图标原本的颜色
        navView.itemIconTintList = null

        //点击监听
        navView.setOnItemSelectedListener { item ->

            if (item.itemId == R.id.navi_collect || item.itemId == R.id.navi_rewards) {
                if (UserServiceProvider.isLogin()) {
                    if (item.itemId == R.id.navi_collect) {
                        collectTip?.dismiss()
                    }
                    if (item.itemId != navView.selectedItemId) {
                        navController.navigate(item.itemId)
                    }
                } else {
                    // Returning false keeps the old tab selected. After a successful login,
                    // onLoginCollectResult selects and checks the tapped item itself.
                    LoginServiceProvider.requestLogin(this, { success ->
                        onLoginCollectResult(item, this, success)
                    })
                    return@setOnItemSelectedListener false
                }
            } else {
                if (item.itemId != navView.selectedItemId) {
                    navController.navigate(item.itemId)
                }
            }
            true
        }

        // 设置奖励tab是否展示
        if (EasouHelp.isPTypeTwo()) {
            hideRewardsTab()
        } else {
            showRewardsTab()
        }
    }

    /**
     * The event type picks the action. Type 2 fetches data, and CollectRefreshObserver refreshes
     * the collect edit UI on any result. Type 0 re-enables the onResume reload and refreshes the
     * UI. Any other type only refreshes the UI.
     */
    private fun observeNavigationEvents(){
        lifecycleScope.launch(Dispatchers.Main) {
            EventBus.eventFlow(UiEvent.CollectEvent::class.java.simpleName)
                .collect {
                    // whenStateAtLeast suspends the handling until the lifecycle reaches at least
                    // CREATED. lifecycleScope ends collection when the activity is destroyed.
                    this@MainActivity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED){
                        if (it is UiEvent.CollectEvent){
                            if (it.type == 2){
                                MainServiceProvider.fetchData(it.gid, it.sequence, it.sort, it.foreshow, CollectRefreshObserver(this@MainActivity))
                            } else if (it.type == 0){
                                collectRefreshEnabled = true
                                onCollectRefresh()
                            } else {
                                onCollectRefresh()
                            }
                        }
                    }
                }
        }
    }

    private fun observeRefreshEvents(){
        lifecycleScope.launch(Dispatchers.Main) {
            EventBus.eventFlow(UiEvent.UpdateHistoryEvent::class.java.simpleName)
                .collect {
                    this@MainActivity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED){
                        // Only successful history updates reload the visible collect history
                        // fragments. Failed updates are dropped.
                        if (it is UiEvent.UpdateHistoryEvent && it.isSuccess()){
                            onCollectReload()
                        }
                    }
                }
        }
    }

    /**
     * A first install without a login marks loginPending and then asks the login provider to exit
     * login for this activity.
     */
    private fun requestLoginIfNeeded() {
        if (EasouHelp.isFirstInstall() && !UserServiceProvider.isLogin()) {
            loginPending = true
            LoginServiceProvider.exitLogin(this)
        }
    }

    private fun fetchPromotion() {
        if (EasouHelp.isFirstInstall()) {
            viewModel.getPromotionInfo()
        }
    }

    private fun refreshPromotionInfo() {
        fetchPromotion()
    }


    private fun fetchActivityEntrance() {
        viewModel.getActivityEntranceData()
    }

    /**
     * Extras are checked in a fixed order: index, push, recharge, skip, then the data URI, and
     * finally the killed-video record. flag is true only from onNewIntent. The killed-video key is
     * removed after every branch, so a saved record is replayed at most once.
     */
    private fun handleIntent(intent: Intent?, flag: Boolean) {
        intent?.let { intent ->

            val slug = intent.data
            if (intent.hasExtra("index")) {
                selectTab(intent.getIntExtra("index", 0))
            } else if (intent.hasExtra("push")) {
                intent.getStringExtra("push")?.let { info ->
                    OpenClickActivity.openPush(info, this, false)
                }
            } else if (intent.hasExtra("recharge")) {
                // A recharge push needs entrance data that is already loaded. A positive gid plays
                // that video with the sort from history, or -1 when there is no history; otherwise
                // the price dialog is tried.
                val info: PushInfo? = JsonUtils.fromJson(intent.getStringExtra("recharge"), PushInfo::class.java)
                val entranceData = MainInfoManager.activityEntranceData.value
                if (entranceData != null && info != null) {
                    if (info.gid > 0) {
                        CampaignData.landPage = LandPage.VIDEO_PAGE
                        VideoServiceProvider.playVideoWithOption(
                                this,
                                info.gid,
                                info.nid,
                                UserServiceProvider.getHistoryItem(info.gid)?.intent?.sort
                                        ?: -1,
                                !EasouHelp.isPTypeTwo(),
                                "首页",
                                true
                        )
                    } else {
                        showPromoteRecharge(entranceData)
                    }
                }
            } else if (intent.hasExtra("skip")) {
                // When entrance data is missing, onCreate relies on the startup fetch, whose
                // observer sees fromSkip. onNewIntent requests the data again explicitly.
                fromSkip = true
                val un = MainInfoManager.activityEntranceData.value?.unSubPrice
                if (un == null) {
                    if (flag) {
                        viewModel.getActivityEntranceData()
                    }
                } else if (showDiscount(un)) {
                    fromSkip = false
                    DiscountTracker.track()
                    dialog = CampaignServiceProvider.showUnSubPriceDialog(this, un, viewModel, Observer { })
                    attachDialogLifecycle(dialog)
                    //记录下坎级最佳优惠弹框弹框当天的时间戳
                    UserServiceProvider.getUserInfo()?.let { userInfo ->
                        MMKV.defaultMMKV().encode("key_time_show_discount_dialog_today_" + userInfo.uid, System.currentTimeMillis())
                    }

                }
            } else if (slug != null) {
                // The gid must parse as a Long. For example, "?gid=123&nid=5" plays gid 123 at nid
                // 5, while "?gid=abc" is ignored completely.
                val gid = slug.getQueryParameter("gid")?.takeIf { it.toLongOrNull() != null }
                if (gid != null) {
                    var nid = 0L
                    var sort = 0
                    var pi = 0.0
                    var pa = 0.0
                    // The values are parsed in order, and one bad value stops the rest. For
                    // example, "sort=x" keeps the parsed nid but leaves sort, pi and pa at 0.
                    try {
                        nid = if (slug.getQueryParameter("nid") == null) "0".toLong() else slug.getQueryParameter("nid")!!.toLong()
                        sort = if (slug.getQueryParameter("sort") == null) 0 else slug.getQueryParameter("sort")!!.toInt()
                        pi = if (slug.getQueryParameter("pi") == null) 0.toDouble() else slug.getQueryParameter("pi")!!.toDouble()
                        pa = if (slug.getQueryParameter("pa") == null) 0.toDouble() else slug.getQueryParameter("pa")!!.toDouble()
                    } catch (e: Exception) {
                    }
                    var ch = if (slug.getQueryParameter("ch") == null) "" else slug.getQueryParameter("ch").toString()
                    val eventId = if (slug.getQueryParameter("paytype") == null) "36ixdv" else slug.getQueryParameter("paytype").toString()
                    // After the first deep link has stored key_has_deep as 1, later links reuse
                    // the stored channel instead of their own "ch" value.
                    if(MMKV.defaultMMKV().decodeInt("key_has_deep", 0) == 1){
                        ch = EasouHelp.chType
                    }
                    MMKV.defaultMMKV().encode("key_has_deep", 1)
                    EasouHelp.setChType(ch)
                    EasouHelp.setPiPa(pi, pa)
                    EasouHelp.eventId = eventId
                    viewModel.getPromotionInfo()
                    VideoServiceProvider.playVideo(this, gid.toLong(), nid, sort, true, "首页")
                    val pageParams = HashMap<String, String>()
                    pageParams["gid"] = gid
                    pageParams["ch"] = ch
                    pageParams["type"] = "adjust"
                    Analytics.trackEvent("a6hunv", pageParams)
                    Analytics.setUserTag(ch)
                    Adjust.addSessionCallbackParameter("dcp_gid", gid)
                    Adjust.addSessionCallbackParameter("dcp_ch", ch)
                    // A logged-in user gets the paged data loaded now. Otherwise the gid is stored
                    // under key_has_collect.
                    if (UserServiceProvider.isLogin()) {
                        MainServiceProvider.loadPaged(gid.toLong(), 0, sort, 0, this, Observer { })
                    } else {
                        MMKV.defaultMMKV().encode("key_has_collect", gid)
                    }
                }
            } else {
                // With no extras and no URI, this resumes the video stored under KILLED_VIDEO_KEY,
                // if one exists.
                MMKV.defaultMMKV().decodeParcelable(KILLED_VIDEO_KEY, KilledVideo::class.java)?.let { video ->
                    CampaignData.landPage = LandPage.VIDEO_PAGE
                    VideoServiceProvider.playVideoWithOption(this, video.gid, video.nid, video.sort, !EasouHelp.isPTypeTwo(), "首页", false)
                }
            }
            MMKV.defaultMMKV().remove(KILLED_VIDEO_KEY)
        }
    }

    /**
     * A null dialog changes nothing. On show, the home floating controller is paused and its float
     * views are hidden after 500 ms. On dismiss, the controller is resumed and then the float
     * window is restored.
     */
    private fun attachDialogLifecycle(dialog: Dialog?) {
        val showHome = { onDialogShowHome() }
        val refreshHome = { onDialogShowHomeRefresh() }
        val showHomeDelayed = { onDialogShowHomeDelayed() }
        val dismissHome = { onDialogDismissHome() }

        dialog?.let {
            showHome()
            showHomeDelayed()
            it.setOnDismissListener { di ->
                onDialogDismissed(refreshHome, dismissHome, di)
            }
        }
    }

    /**
     * Walks every fragment in the nav host rather than only the visible one, so a HomeFragment
     * kept in the back stack is paused too.
     */
    private fun onDialogShowHome() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?)?.childFragmentManager?.fragments?.forEach { f ->
            if (f is HomeFragment) {
                f.pauseFloatController()
            }
        }
    }

    private fun onDialogShowHomeRefresh() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?)?.childFragmentManager?.fragments?.forEach { f ->
            if (f is HomeFragment) {
                f.resumeFloatController()
            }
        }
    }

    private fun onDialogShowHomeDelayed(){
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?)?.childFragmentManager?.fragments?.forEach { f ->
            if (f is HomeFragment) {
                // Each HomeFragment found gets its own 500 ms delayed hide on the main looper.
                Handler(mainLooper).postDelayed({ refreshHomeFragment(f)},500)
            }
        }
    }

    private fun refreshHomeFragment(f: Fragment){
        (f as HomeFragment).hideFloatWindowViews()
    }

    private fun onDialogDismissHome() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?)?.childFragmentManager?.fragments?.forEach { f ->
            if (f is HomeFragment) {
                f.restoreFloatWindow()
            }
        }
    }

    /**
     * The two actions run in the order passed: first resuming the controller, then restoring the
     * float window. The DialogInterface is not used.
     */
    private fun onDialogDismissed(re:()->Unit, re2:()-> Unit, di: DialogInterface){
        re();re2()
    }

    /**
     * Priority is fromSkip, then fromPush, then the default path. Each dialog path that consumes
     * the landing page resets it to NONE_PAGE. Chat price values are stored whenever success is
     * true, whatever dialog was shown.
     */
    private fun handleActivityEntrance(activity: MainActivity, data: ActivityEntranceData?) {
        data?.let { entrance ->
            if (fromSkip) {
                // A skip with no discount to show leaves fromSkip true, so the next entrance value
                // checks again.
                if (showDiscount(entrance.unSubPrice)) {
                    DiscountTracker.track()
                    entrance.unSubPrice?.let { un ->
                        activity.dialog = CampaignServiceProvider.showUnSubPriceDialog(activity, un, activity.viewModel, Observer { })
                        fromSkip = false
                        CampaignData.landPage = LandPage.NONE_PAGE
                        activity.attachDialogLifecycle(activity.dialog)
                        //记录下坎级最佳优惠弹框弹框当天的时间戳
                        UserServiceProvider.getUserInfo()?.let { userInfo ->
                            MMKV.defaultMMKV().encode("key_time_show_discount_dialog_today_" + userInfo.uid, System.currentTimeMillis())
                        }
                    }
                }
            } else if (fromPush) {
                if (CampaignData.landPage == LandPage.HOME_PAGE) {
                    activity.showPromoteRecharge(entrance)
                    CampaignData.landPage = LandPage.NONE_PAGE
                }
            } else {
                // A first-install guest whose login was requested at startup sees the entrance
                // dialog once, because loginPending is cleared here.
                if (EasouHelp.isFirstInstall() && UserServiceProvider.isGuest() && activity.loginPending) {
                    activity.loginPending = false
                    activity.dialog = CampaignServiceProvider.showEntranceDialog(activity, entrance, activity.viewModel, Observer { })
                    activity.attachDialogLifecycle(activity.dialog)
                    CampaignData.landPage = LandPage.NONE_PAGE
                } else if (CampaignData.landPage == LandPage.HOME_PAGE) {
                    activity.dialog = CampaignServiceProvider.showEntranceDialog(activity, entrance, activity.viewModel, Observer { })
                    activity.attachDialogLifecycle(activity.dialog)
                    CampaignData.landPage = LandPage.NONE_PAGE
                }
            }
            if (entrance.success) {
                entrance.chatPriceFree?.let { chatPriceFree ->
                    MMKV.defaultMMKV().encode("key_chat_free_num", chatPriceFree.free_num)
                    MMKV.defaultMMKV().encode("key_chat_price", chatPriceFree.chat_price)
                }
            }
        }
    }

    /**
     * The server-side deep item only applies when no channel is set yet and the item carries one.
     * It then does the same work as the URI branch, tagged "server". Any exception in the block is
     * swallowed, which also skips the ad setup below it.
     */
    private fun handlePromotionDeep(activity: MainActivity, data: PromotionInfoData?) {
        Logger.d(data.toString())
        try {
            data?.deepItem?.let { deepItem ->
                if (TextUtils.isEmpty(EasouHelp.chType) && !TextUtils.isEmpty(deepItem.wxchannelId)) {
                    EasouHelp.setChType(deepItem.wxchannelId)
                    EasouHelp.setPiPa(deepItem.pi.toDouble(), deepItem.pa.toDouble())
                    EasouHelp.eventId = deepItem.payType
                    MMKV.defaultMMKV().encode("key_has_deep", 1)
                    VideoServiceProvider.playVideo(activity, deepItem.gid.toLong(), 0L, deepItem.sort, true, "首页")
                    if (UserServiceProvider.isLogin()) {
                        MainServiceProvider.loadPaged(deepItem.gid.toLong(), 0, deepItem.sort, 0, activity, Observer { })
                    } else {
                        MMKV.defaultMMKV().encode("key_has_collect", deepItem.gid.toString())
                    }
                    val pageParams = HashMap<String, String>()
                    pageParams["gid"] = deepItem.gid.toString()
                    pageParams["ch"] = deepItem.wxchannelId
                    pageParams["type"] = "server"
                    Analytics.trackEvent("a6hunv", pageParams)
                    Analytics.setUserTag(deepItem.wxchannelId)
                    Adjust.addSessionCallbackParameter("dcp_gid", deepItem.gid.toString())
                    Adjust.addSessionCallbackParameter("dcp_ch", deepItem.wxchannelId)
                }
            }
            val data = AdCustomData(1, "看激励视频解锁短剧", 0L, 0)
            // Both modes use the same ad data. One mode shows the ad only if needed and hides the
            // rewards tab; the other shows the pay ad and shows the tab.
            if (EasouHelp.isPTypeTwo()) {
                RewardVideoAdManager.companion.getOrCreate(activity, data, false).showAdIfNeeded(activity)
                activity.hideRewardsTab()
            } else {
                RewardVideoAdManager.companion.getOrCreate(activity, data, false).showPayAd(activity)
                activity.showRewardsTab()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Refreshes the edit UI of every CollectHistoryFragment in the nav host, visible or not.
     */
    private fun onCollectRefresh() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?)?.childFragmentManager?.fragments?.forEach { f ->
            if (f is CollectHistoryFragment) {
                f.updateEditUi()
            }
        }
    }

    private fun onCollectReload() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?)?.childFragmentManager?.fragments?.forEach { f ->
            if (f is CollectHistoryFragment) {
                f.reloadHistory()
            }
        }
    }

    /**
     * Setting isChecked is needed because the selection listener returned false when login was
     * requested.
     */
    private fun selectNavItem(item: MenuItem, activity: MainActivity) {
        if (item.itemId != activity.navView.selectedItemId) {
            activity.navController.navigate(item.itemId)
        }
        item.isChecked = true
    }

    private fun onLoginCollectResult(item: MenuItem, activity: MainActivity, result: Boolean) {
        if (result) {
            // Posted with a 0 ms delay, so the tab switch runs on a later main-loop pass, after
            // the login callback has returned.
            EasouHelp.getMainHandler().postDelayed({
                selectNavItem(item, activity)
            }, 0)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // flag true lets a skip intent request entrance data again when that data is missing.
        handleIntent(intent, true)
    }

    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                ?.let { it as NavHostFragment }?.let { navHostFragment ->

                    val currentFragment = navHostFragment.childFragmentManager.fragments.find { it.isVisible }

                    // The visible collect fragment leaves edit mode first. Only when it is not in
                    // edit mode does the exit helper run with its two press tips.
                    if (currentFragment is CollectHistoryFragment && currentFragment.isInEditMode()) {
                        currentFragment.exitEditMode()
                        return
                    }
                }

        ExitHelper.handleExit(this,
                { showExitOnePressTip() },
                { showExitTwoPressTip() }
        )
    }

    private fun showExitOnePressTip() {
        UserMessages.showToast(getString(R.string.app_exit_one_more_press))
    }

    private fun showExitTwoPressTip() {
        UserMessages.showToast(getString(R.string.app_exit_two_more_press))
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the collect list while collectRefreshEnabled allows it.
        refreshCollectIfEnabled()
    }

    private fun refreshCollectIfEnabled() {
        if (collectRefreshEnabled) {
            // Loads index 1. The result is passed to loadCollectForeshow with fromSkip true, so a
            // new tip also refreshes the collect edit UI.
            MainServiceProvider.loadByIndex(1, this,
                    Observer { collects ->
                        onCollectListLoaded(collects)
                    }
            )
        }
    }

    /**
     * Indexes map as 0 home, 1 mine, 2 rewards, 3 collect. Any other value, such as -1 or 7,
     * selects home. An index from 1 to 3 whose tab is already selected changes nothing.
     */
    private fun selectTab(index: Int) {
        if (index == 0 && navView.selectedItemId != R.id.navi_home) {
            navView.selectedItemId = R.id.navi_home
        } else if (index == 1 && navView.selectedItemId != R.id.navi_mine) {
            navView.selectedItemId = R.id.navi_mine
        } else if (index == 2 && navView.selectedItemId != R.id.navi_rewards) {
            navView.selectedItemId = R.id.navi_rewards
        } else if (index == 3 && navView.selectedItemId != R.id.navi_collect) {
            navView.selectedItemId = R.id.navi_collect
        } else if (index !in 1..3) {
            navView.selectedItemId = R.id.navi_home
        }
    }

    /**
     * 收藏开启提醒
     */
    fun loadCollectForeshow(mediaItems: List<CollectList.MediaItems>, fromSkip: Boolean) {
        // Example: items with foreshow 0, 1 and 2 (gid 7, not yet tipped) keep the reload on, show
        // the tip over the nav bar and mark gid 7, so the next reload shows no tip. The fromSkip
        // parameter shadows the field of the same name.
        collectRefreshEnabled = false
        val subjectList = arrayListOf<CollectList.MediaItems>().apply {
            mediaItems.forEach {
                if (it.foreshow == 1 || it.foreshow == 2)
                    add(it)
            }
        }
        if (subjectList.isNotEmpty()) {
            collectRefreshEnabled = true

            val forecastQueue = arrayListOf<CollectList.MediaItems>().apply {
                subjectList.forEach {
                    if (it.foreshow == 2 && isForeshowShown(it.gid)) {
                        add(it)
                    }
                }
            }

            val gidList = forecastQueue.map { it.gid }

            if (gidList.isNotEmpty()) {
                collectTip?.dismiss()
                collectTip = CollectTipPopup(this)
                collectTip?.show(navView)
                gidList.forEach { markForeshowShown(it) }
                if (fromSkip) {
                    onCollectRefresh()
                }
            }
        }
    }

    /**
     * Reloads every ListFragment in the nav host, visible or not.
     */
    fun refreshListFragments() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?)?.childFragmentManager?.fragments?.forEach { f ->
            if (f is ListFragment) {
                f.loadList()
            }
        }
    }


    /**
     * Stores false under a per-gid key. isForeshowShown returns true until this has been written,
     * so each gid triggers the tip once.
     */
    private fun markForeshowShown(gid: Int) {
        val key = "${FORESHOW_TIP}_gid=$gid"
        MMKV.defaultMMKV().encode(key, false)
    }

    private fun isForeshowShown(gid: Int): Boolean {
        val key = "${FORESHOW_TIP}_gid=$gid"
        return MMKV.defaultMMKV().decodeBool(key, true)
    }

    private fun showRewardsTab() {
        navView.menu.findItem(R.id.navi_rewards).setVisible(true)
    }

    private fun hideRewardsTab() {
        navView.menu.findItem(R.id.navi_rewards).setVisible(false)
    }


    private fun showPromoteRecharge(data: ActivityEntranceData) {
        // The price dialog appears only when promoteRechargeEnabled accepts intPrice and intPrice
        // is not null.
        if (promoteRechargeEnabled(data.intPrice)) {
            data.intPrice?.let {
                dialog = CampaignServiceProvider.showPriceDialog(this, it, viewModel, Observer { })
                attachDialogLifecycle(dialog)
            }
        }
    }

    /**
     * 收藏接口回调
     */
    private fun onCollectListLoaded(collects: CollectList?) {
        collects?.let {
            this.loadCollectForeshow(collects.mediaItems, true)
        }
    }

    /**
     * Ignores the Boolean it receives and refreshes the collect edit UI on every emission.
     */
    private class CollectRefreshObserver(private val activity: MainActivity) : Observer<Boolean> {
        override fun onChanged(flag: Boolean) {
            activity.onCollectRefresh()
        }
    }

    companion object {
        /**
         * 跳转首页指定Tab
         */
        fun start(context: Context, index: Int = -1) {
            // The default index of -1 adds no extra, so handleIntent falls through to the URI
            // check or the killed-video record.
            Intent(context, MainActivity::class.java).apply {
                if (index >= 0) putExtra("index", index)
            }.let {
                context.startActivity(it)
            }
        }

        /**
         * 跳转首页进入某个视频
         */
        fun startWithGid(context: Context, gid: Long) {
            // The gid travels in the URI query, so handleIntent's deep-link branch plays it with
            // nid and sort at 0.
            Intent(context, MainActivity::class.java).apply {
                putExtra("tag", "push")
                data = Uri.parse("milafenvideo://open?gid=$gid")
            }.let {
                context.startActivity(it)
            }
        }

        /**
         * 携带推送数据跳转首页
         */
        fun openPushData(context: Context, pushData: String) {
            Intent(context, MainActivity::class.java).apply {
                // Routed to OpenClickActivity.openPush by handleIntent. onAfterCreate also checks
                // this extra for type 10008.
                putExtra("push", pushData)
            }.let {
                context.startActivity(it)
            }
        }

        /**
         * 携带充值推送数据跳转首页
         */
        fun openPushDataWithMode(context: Context, pushData: String) {
            Intent(context, MainActivity::class.java).apply {
                // Read by the recharge branch, which plays the gid or tries the price dialog once
                // entrance data is loaded.
                putExtra("recharge", pushData)
            }.let {
                context.startActivity(it)
            }
        }

        /**
         * 携带 skip 数据跳转首页
         */
        fun openPushDataAlt(context: Context, pushData: String) {
            Intent(context, MainActivity::class.java).apply {
                // Only the presence of the "skip" extra matters to handleIntent; its value is not
                // read there.
                putExtra("skip", pushData)
            }.let {
                context.startActivity(it)
            }
        }
    }
}
