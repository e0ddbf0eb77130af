/*
 * Runs the home tab. It loads home-feed modules through the view model, showing a cached page
 * first on an initial load. It renders banner, horizontal, vertical and ranked modules as nested
 * quick adapters inside one RecyclerView, and appends load-more pages to the one vertical module
 * flagged as waterfall. Beside the feed it keeps a campaign float window: its kind is recomputed
 * from the main live data whenever promotion, campaign, pay or user data change, and it is hidden
 * and shown with resume, pause and hidden-state changes. It also shows a recent-history card that
 * slides aside while the list flings, and a bottom recommendation popup that the float window
 * controller's lambda loads.
 */
package com.milafen.main.ui.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milafen.common.R as CommonR
import com.milafen.common.base.BaseMvvmFragment
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ActivityEntranceData
import com.milafen.common.model.Episode
import com.milafen.common.model.FloatWindowType
import com.milafen.common.model.HomeIndexItem
import com.milafen.common.model.HomeIndexPage
import com.milafen.common.model.Modules
import com.milafen.common.model.PayDataConstruct
import com.milafen.common.model.PayInfo
import com.milafen.common.model.PromotionInfoData
import com.milafen.common.model.UserInfo
import com.milafen.common.model.CampaignDataKt.getFloatWindowType
import com.milafen.common.provider.CampaignServiceProvider
import com.milafen.common.provider.LoginServiceProvider
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.common.view.LoadingPage
import com.milafen.main.R
import com.milafen.main.databinding.FragmentHomeBinding
import com.milafen.main.databinding.ItemHomeListBannerImageBinding
import com.milafen.main.manger.MainInfoManager
import com.milafen.main.ui.MainActivity
import com.milafen.main.ui.home.viewmodel.HomeViewModel
import com.milafen.main.ui.me.ActFeedback
import com.milafen.main.view.RecommendView
import com.milafen.main.web.WelfareWebActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.Indicator
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppSwitches
import unnamed.BannerEpisodeDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.DimensionUtils
import unnamed.EventBus
import unnamed.FloatCountdown
import unnamed.FloatWindowController
import unnamed.GlideImageLoader
import unnamed.SpacingItemDecoration
import unnamed.LayoutDirectionHelper
import unnamed.Logger
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import unnamed.NoNetworkTip
import unnamed.StatusBarHelper
import unnamed.TimerHelper
import unnamed.UserMessages
import unnamed.UiEvent
import unnamed.ViewUtils.onClick

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Kind of float window built by the last updateFloatWindows call. restoreFloatWindow compares
     * it with a freshly computed type to choose between re-showing the current view and a full
     * rebuild.
     */
    var floatWindowType: FloatWindowType = FloatWindowType.NONE
    private var loadingPage: LoadingPage? = null
    /**
     * Set only by the VERTICAL bind when a module has waterfall == 1. Load-more pages are appended
     * here. While it is null, successful next-page results have nowhere to go.
     */
    private var waterfallAdapter: BaseQuickAdapter<HomeIndexItem, BaseViewHolder>? = null
    /**
     * Built with a lambda that fetches and shows the recommendation popup. Dialogs pause and
     * resume it; visibility changes show and hide it.
     */
    private val floatWindowController = FloatWindowController { loadRecommend() }
    private var wasVisible = false
    private var modulesAdapter: ModulesAdapter? = null
    /**
     * Stored by requestNotificationPermission and run by onActivityResult once the settings screen
     * returns.
     */
    private var resumeCallback: Runnable? = null
    /**
     * Registered in initViews on the host activity. It stays null when the host is not an
     * AppCompatActivity, and then the settings screen is never launched.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Collector of collect events for the latest banner item list. It is cancelled and replaced on
     * every loadBannerItems call, so only one list is updated at a time.
     */
    private var loadJob: Job? = null
    /**
     * Kept so showHistoryCard can remove its previous listener before adding a new one. Without
     * this, repeated calls would stack listeners that all animate the card.
     */
    private var historyScrollListener: RecyclerView.OnScrollListener? = null

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        // With true, loadData puts any cached page on screen before the network request completes.
        this.loadData(true)
        // Observed with the host activity as owner, so the observer follows the activity's
        // lifecycle rather than this fragment's view. The cast throws if the host is not a
        // MainActivity.
        MainInfoManager.promotionInfoLiveData.observe(
            activity as MainActivity, ::onPromotionChanged
        )
        // Applies a value the live data already holds right away, instead of waiting for the
        // observer's first delivery.
        MainInfoManager.promotionInfoLiveData.value?.run {
            showPromotionEntrance(this)
        }
        // Collects login results for as long as lifecycleScope lives. A successful login reloads
        // the first page without the cache step.
        lifecycleScope.launch(Dispatchers.Main) {
            EventBus.flowOf(UiEvent.LoginResultEvent::class.java.simpleName).collect {
                // Handling of each event is held until the lifecycle is at least CREATED.
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (it is UiEvent.LoginResultEvent && it.success) {
                        loadData(false)
                    }
                }
            }
        }
        // Posted to the list's message queue so the history card is bound after the current view
        // setup has finished.
        binding?.recyclerView?.post {
            showHistoryCard()
        }
        // Campaign data, pay state and user info all funnel into updateFloatWindows. Campaign data
        // uses the fragment as owner; the other two use the activity.
        MainServiceProvider.getMainLiveData().observe(this, ::onActivityEntranceChanged)
        UserServiceProvider.getUserStateLiveData().observe(
            activity as MainActivity, ::onPayInfoChanged
        )
        UserServiceProvider.getInfoLiveData().observe(
            activity as MainActivity, ::onUserInfoChanged
        )
        // Builds the float window once from whatever the main live data already holds.
        updateFloatWindows()
    }

    /**
     * Rebuilds the float window from scratch. It hides both views, recomputes floatWindowType from
     * the main live data, then shows the matching view and wires its click. HOLIDAY loads the
     * campaign's float image and opens the activity-charge dialog on click. DISCOUNT starts the
     * count animation and opens the un-sub-price dialog. When the chosen type's data field is
     * null, the method returns with both views left hidden.
     */
    private fun updateFloatWindows() {
        val campaignData = MainServiceProvider.getMainLiveData()

        binding?.run {
            // Both views are hidden first so that a change of type never leaves the previous view
            // on screen.
            holidayFloatWindow.visibility = View.GONE
            discountFloatWindow.visibility = View.GONE
            floatWindowType = getFloatWindowType(campaignData.value)
            when (floatWindowType) {
                FloatWindowType.HOLIDAY -> {
                    val data = campaignData.value?.activityCharge ?: return
                    holidayFloatWindow.visibility = View.VISIBLE
                    GlideImageLoader.loadSimple(activity, data.floatImg, holidayFloatWindow)
                    // The listener is reinstalled on every rebuild, so it captures the latest
                    // charge data.
                    holidayFloatWindow.onClick {
                        onActivityChargeClick(data, this@run, it)
                    }
                }

                FloatWindowType.DISCOUNT -> {
                    val data = campaignData.value?.unSubPrice ?: return
                    FloatCountdown.animateCount(discountFloatCount)
                    discountFloatWindow.visibility = View.VISIBLE
                    discountFloatWindow.onClick {
                        onUnSubPriceClick(data, this@run, it)
                    }
                }

                FloatWindowType.NONE -> {
                    holidayFloatWindow.visibility = View.GONE
                    discountFloatWindow.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The title-bar entrance is updated only for non-null data. The float window is rebuilt either
     * way.
     */
    private fun onPromotionChanged(data: PromotionInfoData?) {
        data?.run {
            showPromotionEntrance(this)
        }
        updateFloatWindows()
    }

    /**
     * The payload is ignored here and in the next two observers, because updateFloatWindows
     * rereads everything from the main live data.
     */
    private fun onActivityEntranceChanged(data: ActivityEntranceData?) {
        updateFloatWindows()
    }

    private fun onPayInfoChanged(info: PayInfo?) {
        updateFloatWindows()
    }

    private fun onUserInfoChanged(info: UserInfo?) {
        updateFloatWindows()
    }

    /**
     * A fast repeat click is dropped. The dialog is stored on mainActivity so that
     * showFloatWindows and hideFloatWindows can tell whether it is on screen. While the dialog is
     * open, the holiday view is INVISIBLE, which keeps its layout space, and the controller is
     * paused; dismissing the dialog restores both.
     */
    private fun onActivityChargeClick(
        charge: ActivityEntranceData.ActivityCharge, binding: FragmentHomeBinding, it: View
    ) {
        if (EasouHelp.isFastClick()) {
            return
        }
        mainActivity.dialog = CampaignServiceProvider.showActivityChargeDialog(
            activity as AppCompatActivity, charge, viewModel as PayDataConstruct.PayViewModel
        ) { onChargePayResult(it) }
        // Runs only when the provider returned a dialog. Otherwise the float view stays visible
        // and the controller keeps running.
        mainActivity.dialog?.run {
            binding.holidayFloatWindow.visibility = View.INVISIBLE
            floatWindowController.pauseController()
            setOnDismissListener {
                onHolidayDialogDismiss(binding, this@HomeFragment, it)
            }
        }
    }

    /**
     * Reverses what the click did: the holiday view becomes visible again and the controller
     * resumes.
     */
    private fun onHolidayDialogDismiss(
        binding: FragmentHomeBinding, fragment: HomeFragment, it: DialogInterface
    ) {
        binding.holidayFloatWindow.visibility = View.VISIBLE
        fragment.floatWindowController.resumeController()
    }

    private fun onChargePayResult(it: Any?) {
    }

    /**
     * Same flow as onActivityChargeClick, for the discount dialog and the discount float view.
     */
    private fun onUnSubPriceClick(
        price: ActivityEntranceData.UnSubPrice, binding: FragmentHomeBinding, it: View
    ) {
        if (EasouHelp.isFastClick()) {
            return
        }
        mainActivity.dialog = CampaignServiceProvider.showUnSubPriceDialog(
            activity as AppCompatActivity, price, viewModel as PayDataConstruct.PayViewModel
        ) { onDiscountPayResult(it) }
        mainActivity.dialog?.run {
            binding.discountFloatWindow.visibility = View.INVISIBLE
            floatWindowController.pauseController()
            setOnDismissListener {
                onDiscountDialogDismiss(binding, this@HomeFragment, it)
            }
        }
    }

    private fun onDiscountDialogDismiss(
        binding: FragmentHomeBinding, fragment: HomeFragment, it: DialogInterface
    ) {
        // The count animation is restarted because the discount view was INVISIBLE while the
        // dialog was open.
        FloatCountdown.animateCount(binding.discountFloatCount)
        binding.discountFloatWindow.visibility = View.VISIBLE
        fragment.floatWindowController.resumeController()
    }

    private fun onDiscountPayResult(it: Any?) {
    }

    /**
     * Float windows are shown only when this tab is not hidden; hidden tabs are handled by
     * onHiddenChanged. The history card is dropped when a language change was recently applied.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden.not()) {
            showFloatWindows()
        }
        binding?.historyView?.run {
            if (EasouHelp.isLanguageRecentlyApplied() && this.visibility == View.VISIBLE) {
                this.visibility = View.GONE
            }
        }
    }

    /**
     * Skipped when the tab is hidden, because onHiddenChanged already hid the float windows then.
     */
    override fun onPause() {
        super.onPause()
        if (isHidden.not()) {
            hideFloatWindows()
        }
    }

    /**
     * Handles the fragment being hidden or shown by a fragment transaction, for example when the
     * user switches tabs. Resume and pause do not fire in that case.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            hideFloatWindows()
            binding?.historyView?.run {
                // Whether the fragment was on screen before this hide (isVisible is already false
                // here); it decides whether the card is rebound on unhide.
                wasVisible = this@HomeFragment.isAdded && this@HomeFragment.view?.windowToken != null
                if (this@HomeFragment.isVisible) {
                    this.visibility = View.GONE
                }
            }
        } else {
            showFloatWindows()
            // The card is rebound only when no restart is pending and the fragment was visible
            // before the hide.
            if (EasouHelp.isLanguageRecentlyApplied().not() && wasVisible) {
                showHistoryCard()
            }
        }
    }

    /**
     * The controller is always shown. The float view is restored and the countdown started only
     * when no dialog is on screen. Traced cases: dialog null gives true; a dialog that exists but
     * is not showing gives true; a showing dialog gives false, so its float view stays INVISIBLE.
     */
    private fun showFloatWindows() {
        floatWindowController.showController()
        if (mainActivity.dialog != null && mainActivity.dialog?.isShowing == false || mainActivity.dialog == null) {
            restoreFloatWindow()
            // The countdown's callback rebuilds the float windows through onFloatWindowHook.
            FloatCountdown.start { onFloatWindowHook() }
        }
    }

    private fun hideFloatWindows() {
        floatWindowController.hideController()
        // While a dialog is showing, the countdown is left untouched; only the controller is
        // hidden.
        if (mainActivity.dialog != null && mainActivity.dialog?.isShowing == false || mainActivity.dialog == null) {
            FloatCountdown.stop()
        }
    }

    private fun onFloatWindowHook() {
        updateFloatWindows()
    }

    /**
     * Public so that code outside this fragment can pause and resume the controller, as the
     * dialogs here do.
     */
    fun pauseFloatController() {
        floatWindowController.pauseController()
    }

    fun resumeFloatController() {
        floatWindowController.resumeController()
    }

    /**
     * Hides both views without changing floatWindowType, so restoreFloatWindow can later bring
     * back the same view cheaply.
     */
    fun hideFloatWindowViews() {
        binding?.run {
            holidayFloatWindow.visibility = View.GONE
            discountFloatWindow.visibility = View.GONE
        }
    }

    /**
     * Fast path for re-showing. If the stored type still matches the live data, only visibility is
     * restored, and DISCOUNT also restarts its count animation. For example, stored HOLIDAY while
     * the data now yields DISCOUNT leads to a full updateFloatWindows, which also rewires the
     * click listeners.
     */
    fun restoreFloatWindow() {
        val campaignData = MainServiceProvider.getMainLiveData()
        if (floatWindowType != getFloatWindowType(campaignData.value)) {
            updateFloatWindows()
            return
        }
        binding?.run {
            when (floatWindowType) {
                FloatWindowType.HOLIDAY -> {
                    holidayFloatWindow.visibility = View.VISIBLE
                }

                FloatWindowType.DISCOUNT -> {
                    FloatCountdown.animateCount(discountFloatCount)
                    discountFloatWindow.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * The entrance icon is set only when the data succeeded, the entrance promotion exists with
     * status 1, and isPTypeTwo is false. This method never clears an icon set by an earlier call.
     */
    private fun showPromotionEntrance(data: PromotionInfoData) {
        if (data.success) {
            val fuliEntrance = data.getPromotion(PromotionInfoData.PromotionName.FULI_PAGE_ENTRANCE)
            if (fuliEntrance != null && fuliEntrance.status == 1 && EasouHelp.isPTypeTwo().not()) {
                binding?.titleBar?.setRightIcon(R.mipmap.home_page_fuli_icon)
                binding?.titleBar?.rightIcon?.run {
                    // Reassigning layoutParams, rather than only mutating them, makes the view lay
                    // out again at the 30dp width.
                    layoutParams = layoutParams.apply {
                        width = DimensionUtils.dpToPx(30f)
                    }
                }
                binding?.titleBar?.rightView?.onClick { this.onLoginCheckClick(it) }
            }
        }
    }

    /**
     * Logged-in users open the sign page directly. Others go through login first, and the page
     * opens only when the login callback reports true.
     */
    private fun onLoginCheckClick(it: View) {
        if (UserServiceProvider.isLogin()) {
            openSignPage()
        } else {
            LoginServiceProvider.requestLogin(activity as AppCompatActivity) {
                if (it) {
                    openSignPage()
                }
            }
        }
    }

    private fun openSignPage() {
        // Returns when the fragment is detached. The page title comes from a string resource.
        val activity = activity ?: return
        val title = activity.getString(R.string.fragment_rewards)
        WelfareWebActivity.Launcher.open(activity, "/eavideo/v1100/user_sign.m", title)
    }

    /**
     * The cast runs on every access, so it throws when the fragment is detached (null activity) or
     * hosted by another activity type.
     */
    private val mainActivity: MainActivity
        get() = activity as MainActivity

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        context?.run {
            // This runs before the first layout, so changing the params in place is enough to size
            // the spacer to the real status bar height.
            binding?.statusBar?.layoutParams?.apply {
                height = StatusBarHelper.getStatusBarHeight(requireContext())
            }
        }
        // The loading page covers the root layout until cached or network data arrives.
        loadingPage = LoadingPage(activity, binding?.rootLayout)
        loadingPage?.showLoading()
        // Retrying from the error page repeats a full initial load, including the cache step.
        loadingPage?.setReloadAction(LoadingPage.ReloadListener {
            this.retryLoad()
        })
        binding?.smartRefreshLayout?.run {
            setEnableLoadMore(true)
            setOnRefreshListener {
                this@HomeFragment.onRefresh(this)
            }
            setOnLoadMoreListener {
                this@HomeFragment.onLoadMore()
            }
        }
        modulesAdapter = ModulesAdapter(null)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(20))
        binding?.recyclerView?.apply {
            // The banner background is visible only while the list sits at its very top, where
            // canScrollVertically(-1) is false. The listener only switches between VISIBLE and
            // INVISIBLE, so a GONE set by onFirstPageLoaded for an empty banner stays GONE.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.canScrollVertically(-1).not()) {
                        binding?.bannerBgLayout?.let {
                            if (it.visibility == View.INVISIBLE) {
                                it.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding?.bannerBgLayout?.let {
                            if (it.visibility == View.VISIBLE) {
                                it.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            })
        }
        modulesAdapter?.bindToRecyclerView(binding?.recyclerView)
        (activity as? AppCompatActivity)?.let {
            // The result code is ignored; onActivityResult runs the stored callback on any return.
            resultLauncher = it.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                this@HomeFragment.onActivityResult(it)
            }
        }
        // Tracked once per view creation.
        Analytics.trackPage("首页")
    }

    /**
     * Swaps in a fresh scroll listener, then binds the card. A fling (SETTLING) slides the card
     * aside and IDLE slides it back, while plain dragging leaves it where it is.
     */
    private fun showHistoryCard() {
        historyScrollListener?.let { binding?.recyclerView?.removeOnScrollListener(it) }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        hideHistoryView()
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        showHistoryView()
                    }
                }
            }
        }.also { historyScrollListener = it })
        bindHistoryCard()
    }

    /**
     * Slides the card back to translationX 0 over 700 ms. Nothing happens if the card is not
     * visible.
     */
    private fun showHistoryView() {
        binding?.historyView?.run {
            if (this.visibility == View.VISIBLE) {
                this.animate()?.translationX(DimensionUtils.dpToPx(0f).toFloat())?.setDuration(700L)?.start()
            }
        }
    }

    /**
     * Slides the card 69dp toward the start edge: negative X in left-to-right layouts and positive
     * X in right-to-left ones.
     */
    private fun hideHistoryView() {
        binding?.historyView?.run {
            val distance = if (LayoutDirectionHelper.isRtl()) {
                69f
            } else {
                -69f
            }
            if (this.visibility == View.VISIBLE) {
                this.animate()?.translationX(DimensionUtils.dpToPx(distance).toFloat())?.setDuration(700L)?.start()
            }
        }
    }

    /**
     * Shows the first history entry that is not a trailer. When there is no history, or no such
     * entry, the method returns and leaves the card as it was. Returns when detached.
     */
    private fun bindHistoryCard() {
        val activity = activity ?: return
        val history = UserServiceProvider.getHistory()
        history?.history?.items()?.filter {
            // Keeps entries whose cover is null or whose cover foreshow is anything other than 1.
            !(it.cover != null && it.cover?.foreshow == 1)
        }?.let { list ->
            val item = list.getOrNull(0)
            item ?: return
            val bean = item.intent
            binding?.run {
                historyView.visibility = View.VISIBLE
                // Closing hides the card only until the next showHistoryCard call, which makes it
                // visible again.
                ivClose.onClick {
                    historyView.visibility = View.GONE
                }
                image.onClick {
                    // gid is passed for both id arguments. With a null intent nothing plays, but
                    // the card is still hidden and the tap is still tracked.
                    if (bean != null) {
                        VideoServiceProvider.playVideo(
                            activity,
                            bean.gid.toLong(),
                            bean.gid.toLong(),
                            bean.sort,
                            true,
                            "首页最近播放入口"
                        )
                    }
                    historyView.visibility = View.GONE
                    Analytics.track(
                        "page" to "首页",
                        "block" to "最近观看短剧",
                    )
                }
                // A null icon becomes the text "null" through Kotlin's toString on a nullable
                // value, and that string is what the loader receives.
                GlideImageLoader.loadWithResize(
                    activity,
                    item.cover?.icon.toString(),
                    image,
                    R.mipmap.home_index_item_def, 3, 63, 80
                )
            }
        }
    }

    private fun retryLoad() {
        this.loadData(true)
    }

    /**
     * When offline, the spinner is ended at once and a tip is shown with no request. When online,
     * the first page is reloaded without the cache step.
     */
    private fun onRefresh(refreshLayout: SmartRefreshLayout) {
        if (AppSwitches.isNetworkConnected().not()) {
            refreshLayout.finishRefresh()
            NoNetworkTip.show()
        } else {
            this.loadData(false)
        }
    }

    private fun onLoadMore() {
        this.loadNextPage()
    }

    /**
     * On an initial load with an adapter present, a cached page with modules is shown first, and
     * the loading page is hidden 300 ms later. A cache with no modules is ignored. The network
     * request always follows, and its result replaces whatever the cache put on screen.
     */
    private fun loadData(isInit: Boolean) {
        if (isInit && modulesAdapter != null) {
            viewModel.getCacheIndexPage()?.run {
                if (this.modules.isNotEmpty()) {
                    modulesAdapter?.setNewData(this.modules)
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.titleBar?.postDelayed({
                        loadingPage?.hide()
                    }, 300L)
                }
            }
        }
        viewModel.getFirstPageData(
            { this.onFirstPageLoaded(it) }, { this.showLoadError() })
    }

    /**
     * Ends the refresh and sets no-more from isLast. It saves the page as the cache for the next
     * initial load, hides the loading page and replaces the modules. An empty module list shows
     * the empty layout, whose feedback link opens ActFeedback.
     */
    private fun onFirstPageLoaded(result: HomeIndexPage) {
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.setNoMoreData(result.isLast)
        viewModel.saveCacheIndexPage(result)
        loadingPage?.hide()
        // The GONE set here survives the scroll listener, which only toggles between VISIBLE and
        // INVISIBLE. A banner bind of the first module sets it VISIBLE again.
        if (result.isBannerEmpty()) {
            binding?.bannerBgLayout?.visibility = View.GONE
        }
        if (result.modules.isNotEmpty()) {
            modulesAdapter?.setNewData(result.modules)
            binding?.emptyListLayout?.visibility = View.GONE
        } else {
            modulesAdapter?.setNewData(result.modules)
            binding?.emptyListLayout?.visibility = View.VISIBLE
            binding?.gotoFeedback?.onClick {
                startActivity(Intent(activity, ActFeedback::class.java))
            }
        }
    }

    /**
     * The error page's reload action leads back to retryLoad.
     */
    private fun showLoadError() {
        loadingPage?.showSettingPage()
    }

    /**
     * The view model pages from the start and size that the waterfall module wrote into it.
     */
    private fun loadNextPage() {
        viewModel.getNextPageData({ this.onNextPageLoaded(it) })
    }

    /**
     * The load-more spinner always stops. Items are appended and the no-more flag updated only on
     * success.
     */
    private fun onNextPageLoaded(result: HomeIndexPage) {
        binding?.smartRefreshLayout?.finishLoadMore()
        if (result.success) {
            waterfallAdapter?.addData(result.items)
            binding?.smartRefreshLayout?.setNoMoreData(result.isLast)
        }
    }

    /**
     * Stores the callback, builds an intent for this app's notification settings screen, shows a
     * toast, and launches the intent 500 ms later. The callback runs after the user returns,
     * whatever they chose there.
     */
    fun requestNotificationPermission(callback: Runnable) {
        this.resumeCallback = callback
        var mIntent = Intent()
        mIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        mIntent.putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName)
        UserMessages.showToast(CommonR.string.open_notifi)
        // When the main handler or resultLauncher is null, nothing launches and the callback never
        // runs.
        EasouHelp.getMainHandler()?.postDelayed({
            resultLauncher?.launch(mIntent)
        }, 500L)
    }

    /**
     * The callback is not cleared, so each later result runs it again until
     * requestNotificationPermission replaces it.
     */
    private fun onActivityResult(result: ActivityResult) {
        resumeCallback?.run()
    }

    private fun loadRecommend() {
        viewModel.getRecommendData(::showRecommend)
    }

    /**
     * Binds the episode, shows the view, slides it up by 50dp over 700 ms and tracks the popup. A
     * hide is scheduled with 10 * 1000 ms on the activity's lifecycleScope, so it is tied to the
     * activity rather than this fragment.
     */
    private fun showRecommend(data: Episode) {
        binding?.recommendView?.let {
            val activity = requireActivity() as MainActivity
            it.bind(activity, data)
            it.visibility = View.VISIBLE
            it.animate()?.translationY(DimensionUtils.dpToPx(-50f).toFloat())?.setDuration(700L)?.start()
            Analytics.trackPage("首页底部推荐弹窗")
            TimerHelper.schedule(10 * 1000L, 0, requireActivity().lifecycleScope) {
                this.hideRecommend(it)
            }
        }
    }

    private fun hideRecommend(view: RecommendView) {
        // Only visibility changes; the translationY set by showRecommend stays in place.
        view.visibility = View.GONE
    }

    /**
     * Plays from the item's gid and nid, resuming at the sort stored in history for that gid, or
     * -1 when there is none. The tracking event reports charge == 1 as "yes".
     */
    fun onVideoItemClick(item: HomeIndexItem?) {
        item?.run {
            VideoServiceProvider.playVideo(
                activity as Activity,
                this.gid.toLong(),
                this.nid.toLong(),
                UserServiceProvider.getHistoryItem(item.gid.toLong())?.intent?.sort ?: -1,
                true, "首页"
            )
            Analytics.track(
                "page" to "精选-短剧首页",
                "block" to "首页",
                "label" to item.name,
                "nid" to item.nid.toString(),
                "gid" to item.gid.toString(),
                "isBookIncharged" to if (item.charge == 1) "yes" else "no"
            )
        }
    }

    /**
     * Holds the cover image, the new-release badge and the trailer label of one banner page.
     */
    private class BannerViewHolder(
        binding: ItemHomeListBannerImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.image
        val newPlayletIcon: ImageView = binding.newPlaylet
        val trailerIcon: TextView = binding.trailerIcon
    }

    /**
     * Adapter for a single banner module; a new one is made on each module bind.
     */
    private inner class HomeBannerAdapter(data: List<HomeIndexItem>) :
        BannerAdapter<HomeIndexItem, BannerViewHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val binding = ItemHomeListBannerImageBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
            return BannerViewHolder(binding)
        }

        /**
         * A trailer overrides the new badge. For example, newPlaylet 1 with foreshow 1 shows the
         * trailer label and hides the new badge. With null data, the holder keeps its previous
         * binding.
         */
        override fun onBindView(
            holder: BannerViewHolder, data: HomeIndexItem?, position: Int, size: Int
        ) {
            data?.run {
                GlideImageLoader.loadWithCornerTransform(
                    activity, data.imgUrl, holder.imageView, R.mipmap.home_index_item_def
                )
                if (this.newPlaylet == 1) {
                    holder.newPlayletIcon.visibility = View.VISIBLE
                } else {
                    holder.newPlayletIcon.visibility = View.GONE
                }
                if (this.foreshow == 1) {
                    holder.trailerIcon.visibility = View.VISIBLE
                    holder.newPlayletIcon.visibility = View.GONE
                } else {
                    holder.trailerIcon.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Maps module type constants to layouts. Every bind creates a fresh nested adapter for the
     * module's inner list, so rebinding recycles nothing from the previous inner adapter.
     */
    private inner class ModulesAdapter(list: List<Modules>?) :
        BaseMultiItemQuickAdapter<Modules, BaseViewHolder>(list) {

        init {
            addItemType(Modules.BANNER, R.layout.item_home_list_banner)
            addItemType(Modules.HORIZONTAL, R.layout.item_home_list_horizontal_outter)
            addItemType(Modules.VERTICAL, R.layout.item_home_list_vertical_outter)
            addItemType(Modules.RANK, R.layout.item_home_list_rank)
        }

        override fun convert(holder: BaseViewHolder, item: Modules?) {
            val itemData = item
            val fragment = this@HomeFragment
            when (holder.itemViewType) {
                Modules.BANNER -> {
                    itemData ?: return
                    Logger.d("id", "itemData id->${itemData.id}")
                    // Only the first module gets the translucent status bar, the blurred
                    // background and the collect-event subscription. A banner module further down
                    // the list binds only its carousel.
                    val index = data.indexOf(item)
                    if (index == 0) {
                        val activity = fragment.activity
                        if (activity != null) {
                            // The status bar and title bar go transparent so that the blurred
                            // banner background shows through beneath them.
                            StatusBarHelper.makeStatusBarTranslucent(activity)
                            fragment.binding?.run {
                                bannerBgLayout.visibility = View.VISIBLE
                                statusBar.setBackgroundColor(activity.resources.getColor(CommonR.color.transparent))
                                titleBar.setBackGroundColor(CommonR.color.transparent)
                            }
                        }
                        if (itemData.items.isNotEmpty()) {
                            fragment.binding?.bannerBg?.run {
                                GlideImageLoader.loadBlurred(
                                    fragment.activity,
                                    ((itemData.items[0]) as HomeIndexItem).imgUrl,
                                    this,
                                    R.mipmap.home_index_item_def,
                                    0
                                )
                            }
                            // Subscribes to collect events so the collected flag of these banner
                            // items follows changes made elsewhere.
                            fragment.loadBannerItems(itemData.items)
                        }
                    }
                    val banner = holder.getView<Banner<HomeIndexItem, HomeBannerAdapter>>(R.id.banner)
                    banner.setAdapter(HomeBannerAdapter(itemData.items))
                        .addBannerLifecycleObserver(fragment.activity)
                        .setIndicator(CircleIndicator(fragment.activity))
                    // The second setIndicator call switches the banner to the RectangleIndicator
                    // from the item layout. It passes false because that view already sits in the
                    // layout.
                    banner.setIndicator(holder.getView<RectangleIndicator>(R.id.indicator), false)
                    holder.getView<RectangleIndicator>(R.id.indicator).visibility = View.VISIBLE
                    banner.setIndicatorNormalColorRes(CommonR.color.bg_global_color_70)
                    banner.setIndicatorSelectedColorRes(CommonR.color.bg_global_color)
                    banner.setIndicatorNormalWidth(DimensionUtils.dpToPx(11f))
                    banner.setIndicatorSelectedWidth(DimensionUtils.dpToPx(21f))
                    banner.setIndicatorHeight(DimensionUtils.dpToPx(4f))
                    // A banner with fewer than two items hides its indicator.
                    if (itemData.items.size < 2) {
                        holder.getView<RectangleIndicator>(R.id.indicator).visibility = View.GONE
                    }
                    val activity: Activity? = fragment.activity
                    val wm: WindowManager? = activity?.windowManager
                    val dimensionUnit = wm?.defaultDisplay
                    dimensionUnit?.run {
                        val width = DimensionUtils.pxToDp(this.width)
                        // The side margin is half of the screen width in dp minus 335. For
                        // example, 375dp gives (375 − 335) / 2 = 20, and 376dp also gives 20
                        // through integer division.
                        val margin = (width - 335) / 2
                        banner.setBannerGalleryEffect(margin, 15)
                    }
                    banner.setOnBannerListener(OnBannerListener<HomeIndexItem> { item, position ->
                        if (item.foreshow == 1) {
                            fragment.activity?.run {
                                val dialog = BannerEpisodeDialog(this, item) {
                                    fragment.requestNotificationPermission(it)
                                }.apply {
                                    setOnDismissListener {
                                        banner.isAutoLoop(true)
                                        banner.start()
                                        fragment.floatWindowController.resumeController()
                                    }
                                }
                                banner.stop()
                                banner.isAutoLoop(false)
                                dialog.show()
                                fragment.floatWindowController.pauseController()
                            }
                        } else {
                            fragment.onVideoItemClick(item)
                        }
                    })
                    banner.addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        // The blurred background is reloaded from the item at the reported
                        // position on every scroll callback, not only when a page is selected.
                        override fun onPageScrolled(
                            position: Int, positionOffset: Float, positionOffsetPixels: Int
                        ) {
                            fragment.binding?.bannerBg?.run {
                                GlideImageLoader.loadBlurred(
                                    fragment.activity,
                                    ((itemData.items[position]) as HomeIndexItem).imgUrl,
                                    this,
                                    R.mipmap.home_index_item_def,
                                    0
                                )
                            }
                        }

                        override fun onPageSelected(position: Int) {
                        }
                    })
                }

                // The title is shown only when the name is non-empty. The inner row scrolls
                // horizontally, and a tap plays the item.
                Modules.HORIZONTAL -> {
                    itemData ?: return
                    Logger.d("id", "itemData id->" + itemData.id)
                    if (itemData.name.isNotEmpty()) {
                        holder.getView<View>(R.id.name).visibility = View.VISIBLE
                        holder.setText(R.id.name, itemData.name)
                    } else {
                        holder.getView<View>(R.id.name).visibility = View.GONE
                    }

                    HorizontalItemAdapter(R.layout.item_home_list_horizontal)
                        .apply {
                            holder.getView<RecyclerView>(R.id.list_view).also {
                                it.layoutManager =
                                    LinearLayoutManager(
                                        fragment.activity, LinearLayoutManager.HORIZONTAL, false
                                    )
                                bindToRecyclerView(it)
                            }
                            setOnItemClickListener { adapter, view, position ->
                                val item = adapter?.getItem(position)
                                if (item != null) {
                                    fragment.onVideoItemClick(item as HomeIndexItem)
                                }
                            }
                            setNewData(itemData.items)
                        }
                }

                Modules.VERTICAL -> {
                    itemData ?: return
                    Logger.d("id", "itemData id->" + itemData.id)
                    if (itemData.name.isNotEmpty()) {
                        holder.getView<View>(R.id.name).visibility = View.VISIBLE
                        holder.setText(R.id.name, itemData.name)
                    } else {
                        holder.getView<View>(R.id.name).visibility = View.GONE
                    }

                    VerticalItemAdapter(R.layout.item_home_list_vertical)
                        .apply {
                            // Recycled holders keep their decorations, so they are removed before
                            // one spacing decoration is added; otherwise spacing would accumulate
                            // with every rebind.
                            holder.getView<RecyclerView>(R.id.list_view).also {
                                if (it.itemDecorationCount > 0) {
                                    (0 until it.itemDecorationCount).forEach { i ->
                                        it.removeItemDecorationAt(i)
                                    }
                                }
                                it.addItemDecoration(SpacingItemDecoration(10))
                                it.layoutManager = LinearLayoutManager(fragment.activity)
                                bindToRecyclerView(it)
                            }
                            setOnItemClickListener { adapter, view, position ->
                                val item = adapter?.getItem(position)
                                if (item != null) {
                                    fragment.onVideoItemClick(item as HomeIndexItem)
                                }
                            }
                            setNewData(itemData.items)
                            // The next page starts right after this module's items. For example,
                            // start 0 and count 10 make the next request use start 10 and size 10.
                            // The inner list stops nested scrolling and becomes the load-more
                            // target; the last waterfall module bound wins.
                            if (itemData.waterfall == 1) {
                                fragment.viewModel.start = itemData.start + itemData.count
                                fragment.viewModel.size = itemData.count
                                setWaterfall(true)
                                fragment.waterfallAdapter = this
                            }
                        }
                }

                // orIndex is set from the position before chunking so each item keeps its rank.
                // The items are then split into columns of three; for example, 7 items become
                // [0,1,2], [3,4,5] and [6], shown as a horizontal list of columns. These writes
                // change the shared model items.
                Modules.RANK -> {
                    itemData ?: return
                    if (itemData.name.isNotEmpty()) {
                        holder.getView<View>(R.id.name).visibility = View.VISIBLE
                        holder.setText(R.id.name, itemData.name)
                    } else {
                        holder.getView<View>(R.id.name).visibility = View.GONE
                    }
                    (itemData.items).forEachIndexed { index, homeIndexItem ->
                        homeIndexItem.orIndex = index
                    }
                    val items = itemData.items.chunked(3)
                    RankListAdapter(R.layout.item_home_list_rank_item_outer).apply {
                        holder.getView<RecyclerView>(R.id.list_view).also {
                            it.layoutManager =
                                LinearLayoutManager(
                                    fragment.activity, LinearLayoutManager.HORIZONTAL, false
                                )
                            bindToRecyclerView(it)
                        }
                        setNewData(items)
                    }
                }
            }
        }
    }

    /**
     * Binds one card of a horizontal row: cover, name, free icon when playletCharge is 0, and new
     * badge when newPlaylet is 1.
     */
    private inner class HorizontalItemAdapter(layout: Int) :
        BaseQuickAdapter<HomeIndexItem, BaseViewHolder>(layout) {

        override fun convert(helper: BaseViewHolder, item: HomeIndexItem) {
            val itemData = item
            val fragment = this@HomeFragment
            GlideImageLoader.loadWithResize(
                fragment.activity,
                itemData.imgUrl,
                helper.getView<ImageView>(R.id.image),
                R.mipmap.home_index_item_def, 8, 142, 190
            )
            helper.setText(R.id.name, itemData.name)
            // Reset first because holders are reused; otherwise a badge could remain from an
            // earlier item.
            helper.setVisible(R.id.new_playlet, false)
            if (item.playletCharge == 0) {
                helper.setVisible(R.id.free_icon, true)
            } else {
                helper.setVisible(R.id.free_icon, false)
            }
            if (item.newPlaylet == 1) {
                helper.setVisible(R.id.new_playlet, true)
            }
        }

    }

    /**
     * Binds one row of a vertical module, adding description, category, and an episode count
     * formatted through a string resource.
     */
    private inner class VerticalItemAdapter(layout: Int) :
        BaseQuickAdapter<HomeIndexItem, BaseViewHolder>(layout) {

        /**
         * A waterfall list grows with every loaded page, so it does not scroll by itself: the
         * whole home list scrolls it.
         */
        fun setWaterfall(waterfall: Boolean) {
            // recyclerView is null until bindToRecyclerView has run, which is why the VERTICAL
            // bind calls this only after binding.
            recyclerView?.isNestedScrollingEnabled = !waterfall
        }

        override fun convert(helper: BaseViewHolder, item: HomeIndexItem) {
            val itemData = item
            val fragment = this@HomeFragment
            GlideImageLoader.loadWithResize(
                fragment.activity,
                itemData.imgUrl,
                helper.getView<ImageView>(R.id.image),
                R.mipmap.home_index_item_def, 8, 111, 149
            )
            helper.setText(R.id.name, itemData.name)
            helper.setText(R.id.tv_desc, itemData.desc)
            helper.setText(
                R.id.episodes, fragment.getString(
                    R.string.home_vertical_episodes, itemData.episodeCount.toString()
                )
            )
            helper.setText(R.id.category, itemData.category)
            helper.setVisible(R.id.new_playlet, false)
            helper.setVisible(R.id.free_icon, item.playletCharge == 0)
            if (item.newPlaylet == 1) {
                helper.setVisible(R.id.new_playlet, true)
            }
        }
    }

    /**
     * Each item is one column of up to three ranked entries, shown by a fresh RankItemAdapter. The
     * decoration is added only while none exists, so recycled columns do not stack spacing. A tap
     * plays the entry.
     */
    private inner class RankListAdapter(layout: Int) :
        BaseQuickAdapter<List<HomeIndexItem>, BaseViewHolder>(layout) {

        override fun convert(outHelper: BaseViewHolder, item: List<HomeIndexItem>) {
            val itemData = item
            val fragment = this@HomeFragment
            RankItemAdapter(R.layout.item_home_list_rank_item).apply {
                setNewData(itemData)
                outHelper.getView<RecyclerView>(R.id.item_list_view).also {
                    if (it.itemDecorationCount == 0) {
                        it.addItemDecoration(SpacingItemDecoration(10))
                    }
                    it.layoutManager = LinearLayoutManager(fragment.activity)
                    bindToRecyclerView(it)
                }
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter?.getItem(position)
                    if (item != null) {
                        fragment.onVideoItemClick(item as HomeIndexItem)
                    }
                }
            }
        }
    }

    /**
     * The rank badge comes from orIndex. 0, 1 and 2 show the home_rank1 to home_rank3 images; any
     * other value shows orIndex + 1 as text, so orIndex 5 shows "6".
     */
    private inner class RankItemAdapter(layout: Int) :
        BaseQuickAdapter<HomeIndexItem, BaseViewHolder>(layout) {

        override fun convert(helper: BaseViewHolder, item: HomeIndexItem) {
            val itemData = item
            val fragment = this@HomeFragment
            GlideImageLoader.loadWithResize(
                fragment.activity,
                itemData.imgUrl,
                helper.getView<ImageView>(R.id.image),
                R.mipmap.home_index_item_def, 5, 84, 112
            )
            helper.setText(R.id.name, itemData.name)
            helper.setText(R.id.category, itemData.category)
            helper.setVisible(R.id.free_icon, item.playletCharge == 0)

            // Both badge views are first set with false before the matching one is set with true,
            // so a recycled row never keeps a stale badge.
            helper.setGone(R.id.icon_text, false)
            helper.setGone(R.id.icon_image, false)
            when (item.orIndex) {
                0 -> {
                    helper.setGone(R.id.icon_image, true)
                    helper.setImageResource(R.id.icon_image, R.mipmap.home_rank1)
                }

                1 -> {
                    helper.setGone(R.id.icon_image, true)
                    helper.setImageResource(R.id.icon_image, R.mipmap.home_rank2)
                }

                2 -> {
                    helper.setGone(R.id.icon_image, true)
                    helper.setImageResource(R.id.icon_image, R.mipmap.home_rank3)
                }

                else -> {
                    helper.setGone(R.id.icon_text, true)
                    helper.setText(R.id.icon_text, (item.orIndex + 1).toString())
                }
            }
        }
    }

    /**
     * Keeps one collector at a time. Each CollectEvent with type 0 or 1 updates the collect flag
     * of every item in this list whose gid matches. For example, an event with gid 42 and type 0
     * sets collect to true on items with gid 42. These are the model objects the banner binds
     * from, and other types are ignored.
     */
    private fun loadBannerItems(list: List<HomeIndexItem>) {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.Main) {
            EventBus.flowOf(UiEvent.CollectEvent::class.java.simpleName).collect { event ->
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (event is UiEvent.CollectEvent) {
                        // type 0 marks the item collected, type 1 marks it uncollected
                        if (event.type == 0 || event.type == 1) {
                            val isCollect = event.type == 0
                            list.forEach {
                                if (it.gid.toLong() == event.gid) {
                                    it.collect = isCollect
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
