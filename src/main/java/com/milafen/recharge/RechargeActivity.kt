/*
 * Hosts a recharge web page in a WebView, either as a 490dp half-screen sheet or a full page, and
 * sends payment calls from the page's JavaScript into the view model. Intent extras ("half",
 * "num", "isGiftWebView", "gid", "sort", "productId") are read into fields in initViews, and those
 * fields set the title-bar styling and the URL that loadWebUrl builds. onCreate creates the
 * loading page before its first loadWebUrl, and the WebViewClient then uses that loading page to
 * show or hide error states. JsBridge's payMoney overloads go through pay to startPay, which calls
 * openPay and records analytics. Gift pages and coin callbacks post FreshFullPayPageEvent, and the
 * plain full page reloads itself when it receives one.
 */
package com.milafen.recharge

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.milafen.common.base.BaseMvvmActivity
import com.milafen.common.base.BaseWebView
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.PayDataKt.isContinuePayType
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.utils.StatusBarUtil
import com.milafen.common.view.LoadingPage
import com.milafen.recharge.databinding.ActivityRechargeLayoutBinding
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.UiEvent
import unnamed.BackHandler
import unnamed.DimensionUtils
import unnamed.EventBus
import unnamed.StatusBarHelper
import unnamed.Logger
import unnamed.BaseJsBridge
import unnamed.ViewUtils.onClick

class RechargeActivity : BaseMvvmActivity<ActivityRechargeLayoutBinding, RechargeViewModel>(),
    BackHandler {


    /**
     * Set from the "half" extra; selects the translucent theme, the 490dp content height, the
     * close icon, the slide animations, finish on back and showType=1 in the URL.
     */
    private var halfScreen: Boolean = false
    /**
     * Set from "num". 0 loads the plain pay page, 1..10 the welfare page with a pushNum parameter,
     * and anything above 10 the intercept page; 11 also gets its own title-bar colors.
     */
    private var pushNum: Int = 0
    /**
     * Appended to the URL in the non-push branch and sent with full-page analytics; it stays null
     * when the extra is absent.
     */
    private var gid: String? = null
    private var sort: String? = null
    private lateinit var loadingPage: LoadingPage
    /**
     * Only filled from the intent in initViews. When it is non-empty, onCreate asks the view model
     * for a formatted price and reloads once that arrives.
     */
    private var productId: String = ""
    /**
     * Empty until the price query returns, so the first loadWebUrl call never carries
     * formattedPrice; the reload from the query callback does.
     */
    private var formattedPrice: String = ""

    override fun initViews(savedInstanceState: Bundle?) {
        halfScreen = intent.getBooleanExtra("half", false)
        intent.getStringExtra("gid")?.let {
            gid = it
        }
        intent.getStringExtra("sort")?.let {
            sort = it
        }
        intent.getStringExtra("productId")?.let {
            productId = it
        }

        pushNum = intent.getIntExtra("num", 0)
        // Shared by the half-screen close icon and the full-page back icon, so listeners of
        // RechargeResultEvent get CLOSE before the activity ends.
        val re = {
            EventBus.post(UiEvent.RechargeResultEvent(RechargeServiceProvider.PayResult.CLOSE))
            finish()
        }
        // Only the plain full page subscribes. Gift pages and half sheets never reload on this
        // event, though gift pages post it so the full page underneath refreshes.
        if (!intent.getBooleanExtra("isGiftWebView", false) && !halfScreen) {
            // Reload the pay page whenever a refresh event is posted
            lifecycleScope.launch(Dispatchers.Main) {
                EventBus.eventsOf(UiEvent.FreshFullPayPageEvent::class.java.simpleName).collect {
                    // The reload runs only once the lifecycle is at least CREATED, which keeps
                    // loadWebUrl off a page whose views are not ready.
                    lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                        when (it) {
                            is UiEvent.FreshFullPayPageEvent -> {
                                loadWebUrl()
                            }
                        }
                    }
                }
            }
        }

        mBinding.apply {
            if (halfScreen) {
                titleBar.setBackGroundColor(R.color.transparent)
                StatusBarUtil.clearDarkStatusBar(this@RechargeActivity)
                StatusBarHelper.setStatusBarTransparent(this@RechargeActivity)
                val layoutParams = contentView.layoutParams
                layoutParams.height = DimensionUtils.dpToPx(490f)
                contentView.layoutParams = layoutParams
                titleBar.leftView.visibility = View.GONE
                titleBar.setMiddleText("")
                titleBar.rightView.visibility = View.VISIBLE
                titleBar.setRightIcon(R.mipmap.recharge_half_close)
                titleBar.rightView.onClick { _ ->
                    re.invoke()
                }
                // Slide-up entry animation, paired with the exit animation applied in finish.
                overridePendingTransition(R.anim.enter_bottom_to_top, 0)
                Analytics.trackPage("播放页-半屏充值页")
                Analytics.trackEvent("behuh4", HashMap())
            } else if (pushNum == 11) {
                StatusBarUtil.clearDarkStatusBar(this@RechargeActivity)
                window.statusBarColor = getColor(R.color.recharge_num_11_title_bg)
                mBinding.titleBar.setBackGroundColor(R.color.recharge_num_11_title_bg)
                val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@RechargeActivity)
                mBinding.webview.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = DimensionUtils.dpToPx(45f) + statusBarHeight
                }
                mBinding.titleBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = statusBarHeight
                }
            } else {
                titleBar.setBackGroundColor(R.color.transparent)
                StatusBarUtil.clearDarkStatusBar(this@RechargeActivity)
                titleBar.setLeftIcon(com.milafen.common.R.drawable.ic_back)
                titleBar.leftView.onClick { _ ->
                    re.invoke()
                }
                if (intent.getBooleanExtra("isGiftWebView", false)) {
                    mBinding.titleBar.setMiddleText(intent.getStringExtra("title"))
                }
                // Moves the title bar down by the status-bar height so it does not sit under the
                // status bar.
                val relativeLayout = titleBar.layoutParams as RelativeLayout.LayoutParams
                relativeLayout.setMargins(0, StatusBarUtil.getStatusBarHeight(this@RechargeActivity), 0, 0)
                titleBar.layoutParams = relativeLayout
                Analytics.trackPage("半屏充值页、我的-充值页")
            }
        }
        // Any push mode, including 11, replaces whatever middle text the branches above set.
        if (pushNum > 0) {
            mBinding.titleBar.setMiddleText(R.string.pay_walf_title)
        }

        mBinding.webview.apply {
            addJsInterface(JsBridge())
            webViewClient = object : WebViewClient() {
                // True once the main frame of the current load has failed; onPageStarted clears it
                // for each new load.
                private var hasError: Boolean = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // A failed load keeps the error page shown instead of hiding it when the page
                    // finishes.
                    if (!hasError) {
                        loadingPage.hide()
                        hasError = false
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    hasError = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only main-frame failures switch to the error page; failed images or scripts
                    // are ignored. The hasError check shows the page once even if several errors
                    // arrive.
                    if (request != null && request.isForMainFrame) {
                        if (!hasError) {
                            loadingPage.showSettingPage()
                        }
                        hasError = true
                    }
                }
            }
        }
    }

    private fun loadWebUrl() {
        // Gift pages load the path passed by openGiftWebView. Other pages pick a path by pushNum:
        // 11 gives payIntercept, 3 gives payWelfare and 0 gives pay.
        val urlPath = if (intent.getBooleanExtra("isGiftWebView", false)) {
            intent.getStringExtra("urlPath")
        } else {
            if (pushNum > 10) {
                "/eavideo/v1310/payIntercept.m"
            } else if (pushNum > 0) {
                "/eavideo/v1100/payWelfare.m"
            } else {
                "/estv/v1000/pay.m"
            }
        }
        // Every parameter below is added with a leading '&'.
        val builder = StringBuilder(urlPath?.let { EasouHelp.buildWebUrl(it) })
        // Welfare pushes send only pushNum. Both 0 and values above 10 take the else branch, so
        // pushNum 11 on a full page yields "&showType=0&sourceScene=1" plus any gid, sort and
        // formattedPrice.
        if (pushNum in 1..10) {
            builder.append("&pushNum=$pushNum")
        } else {
            builder.append("&showType=${if (halfScreen) 1 else 0}")
            if (halfScreen) {
                // Half sheets default sourceScene to "11" when the extra is missing and send the
                // "gold" extra as chapterPrice.
                builder.append("&sourceScene=${if (intent.hasExtra("sourceScene")) intent.getStringExtra("sourceScene") else "11"}")
                intent.getStringExtra("gold")?.let {
                    builder.append("&chapterPrice=$it")
                }
            } else {
                builder.append("&sourceScene=1")
            }
            gid?.let {
                builder.append("&gid=$gid")
            }
            sort?.let {
                builder.append("&sort=$sort")
            }
            if (formattedPrice.isNotEmpty()) {
                builder.append("&formattedPrice=${formattedPrice}")
            }
            // productId is only logged here; it reaches the URL only through formattedPrice.
            Logger.d("productId", "RechargeActivity productId --> $productId")
        }
        mBinding.webview.loadUrl(builder.toString())
    }

    /**
     * Half sheets close. Gift pages reload themselves and post a refresh so the full pay page
     * reloads too. Full pages just reload.
     */
    override fun handleBack() {
        when {
            this.halfScreen -> {
                finish()
            }

            intent.getBooleanExtra("isGiftWebView", false) -> {
                loadWebUrl()
                EventBus.post(UiEvent.FreshFullPayPageEvent())
            }

            else -> {
                loadWebUrl()
            }
        }
    }

    /**
     * The exit animation is set after super.finish, as Android requires for
     * overridePendingTransition to affect the closing transition.
     */
    override fun finish() {
        hideLoading()
        super.finish()
        if (halfScreen) {
            overridePendingTransition(0, R.anim.exit_bottom_to_top)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including a gift page returning with request code 0 from
        // openGiftWebView, goes to cancleHpResult.
        if (requestCode == 1025 && resultCode == RESULT_OK) {
            mViewModel.getHpResult()
        } else {
            mViewModel.cancleHpResult()
        }
    }

    /**
     * Posts CLOSE like the title-bar buttons before the default back handling runs.
     */
    override fun onBackPressed() {
        EventBus.post(UiEvent.RechargeResultEvent(RechargeServiceProvider.PayResult.CLOSE))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate to apply to the window.
        if (intent.getBooleanExtra("half", false)) {
            setTheme(R.style.RechargeTranslucentTheme)
        }
        super.onCreate(savedInstanceState)
        // productId is read in initViews, so this check sees the extra only if initViews has
        // already run inside super.onCreate.
        if (productId.isEmpty()) {
            mViewModel.onCreate(this)
        } else {
            mViewModel.onCreate(this) { _ ->
                mViewModel.queryProductIdFormattedPrice(productId) { s ->
                    formattedPrice = s
                    // The price callback may not run on the main thread, so the WebView load is
                    // posted to the UI thread.
                    runOnUiThread {
                        loadWebUrl()
                    }
                }
            }
        }
        // Must exist before the first loadWebUrl, since the WebViewClient callbacks call hide and
        // showSettingPage on it.
        loadingPage = LoadingPage(this, mBinding.webview)
        loadingPage.setReloadAction(LoadingPage.ReloadListener {
            loadWebUrl()
        })

        loadWebUrl()
    }

    override fun onDestroy() {
        mViewModel.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.apply {
            // On each resume while getHpOpen is true, the result is fetched again.
            if (getHpOpen()) {
                getHpResult()
            }
        }
    }

    /**
     * With no session, openPay is skipped but the analytics event is still recorded. type is
     * passed both as parsed (e.g. "2" gives 2, "" or "abc" gives 0) and as the raw string.
     */
    fun startPay(
        payPosition: String,
        payMoney: String,
        phone: String,
        appFeeId: String,
        flagId: String,
        couponCode: String,
        type: String
    ) {
        val userInfo = UserServiceProvider.getUserInfo()
        val sessionId: String? = userInfo?.session_id
        // payPosition must be a numeric string; toInt throws NumberFormatException otherwise. The
        // six-argument payMoney sends an empty type, which counts as 0.
        val productType = type.toIntOrNull() ?: 0
        sessionId?.let {
            mViewModel.openPay(
                it,
                "overseasch",
                payMoney,
                "1",
                productType,
                appFeeId,
                flagId,
                couponCode,
                type,
                gid,
                payPosition.toInt()
            )
        }
        val page = if (halfScreen) "播放页-半屏充值页" else "我的-充值页"
        // The same parsed type picks the analytics block: continue-pay types are logged as
        // subscriptions, others as recharge.
        val block = if (isContinuePayType(productType)) "vip订阅" else "充值"

        // Half-sheet events leave out gid and sort. Full-page events send them through string
        // templates, so a null value is sent as the text "null".
        if (halfScreen) {
            Analytics.track(
                "page" to page,
                "block" to block,
                "label" to couponCode
            )
        } else {
            Analytics.track(
                "page" to page,
                "block" to block,
                "label" to couponCode,
                "gid" to "$gid",
                "sort" to "$sort"
            )
        }
    }

    inner class JsBridge : BaseJsBridge<RechargeActivity>(this@RechargeActivity) {
        fun pay(
            payPosition: String,
            payMoney: String,
            phone: String,
            appFeeId: String,
            flagId: String,
            couponCode: String,
            type: String
        ) {
            this@RechargeActivity.startPay(
                payPosition,
                payMoney,
                phone,
                appFeeId,
                flagId,
                couponCode,
                type
            )
        }

        /**
         * Refreshes the full pay page through the event bus and reloads the user data.
         */
        @JavascriptInterface
        fun hasGettedCoins() {
            EventBus.post(UiEvent.FreshFullPayPageEvent())
            UserServiceProvider.loadUser()
        }

        /**
         * Opens another instance of this activity in gift mode, which loads the given path and has
         * no refresh subscription. Request code 0 makes its return cancel the pending result in
         * onActivityResult.
         */
        @JavascriptInterface
        fun openGiftWebView(url: String, title: String) {
            val intent = Intent(this@RechargeActivity, RechargeActivity::class.java)
            intent.putExtra("isGiftWebView", true)
            intent.putExtra("urlPath", url)
            intent.putExtra("title", title)
            startActivityForResult(intent, 0)
        }

        /**
         * Six-argument form from the page; it passes an empty type, which startPay parses as 0.
         */
        @JavascriptInterface
        fun payMoney(
            pay_position: String,
            getPayMoney: String,
            phone: String,
            appFeeId: String,
            flagId: String,
            couponCode: String
        ) {
            pay(
                pay_position,
                getPayMoney,
                phone,
                appFeeId,
                flagId,
                couponCode,
                ""
            )
        }

        /**
         * Seven-argument form that forwards the page's type unchanged.
         */
        @JavascriptInterface
        fun payMoney(
            pay_position: String,
            getPayMoney: String,
            phone: String,
            appFeeId: String,
            flagId: String,
            couponCode: String,
            type: String
        ) {
            pay(
                pay_position,
                getPayMoney,
                phone,
                appFeeId,
                flagId,
                couponCode,
                type
            )
        }
    }
}
