/*
 * Shows a chat home web page inside a pull-to-refresh layout, with a loading page covering it
 * until the page loads. initViews wires the WebView to a view client, to a ChatWebChromeClient
 * that reports load results back to this fragment, and to a JavaScript bridge. onAfterViewCreated
 * starts the load and uses loadingPage, so initViews must have assigned loadingPage first.
 * Pull-to-refresh works only while the page is scrolled near its top.
 */
package com.milafen.main.ui.chat

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.milafen.common.base.BaseActivity
import com.milafen.common.base.BaseMvvmFragment
import com.milafen.common.base.BaseWebView
import com.milafen.common.help.EasouHelp
import com.milafen.common.provider.ChatServiceProvider
import com.milafen.common.provider.LoginServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.view.LoadingPage
import com.milafen.main.databinding.FragmentChatBinding
import com.milafen.main.ui.home.viewmodel.HomeViewModel
import unnamed.Analytics
import unnamed.AppWebViewClient
import unnamed.BaseJsBridge
import unnamed.LoginGuard
import unnamed.NoNetworkTip
import unnamed.NetworkUtils
import unnamed.StatusBarHelper
import unnamed.ViewUtils.onClick

class ChatFragment : BaseMvvmFragment<FragmentChatBinding, HomeViewModel>() {

    /**
     * Assigned in initViews and also read by ChatWebChromeClient; reading it before assignment
     * throws because it is lateinit.
     */
    lateinit var loadingPage: LoadingPage

    // ==================== 初始化视图 ====================

    /**
     * 初始化视图
     * 设置状态栏高度、WebView客户端、下拉刷新、标题栏等
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // 设置状态栏高度
        context?.let {
            binding?.statusBar?.layoutParams?.let { lp ->
                lp.height = StatusBarHelper.getStatusBarHeight(requireContext())
            }
        }
        val webViewClient = AppWebViewClient(activity as AppCompatActivity)
        // The chrome client holds this fragment so it can hide the loading page and end a running
        // refresh when a load ends.
        val webChromeClient = ChatWebChromeClient(webViewClient, this)
        binding?.chatWebview?.setWebChromeClient(webChromeClient)
        binding?.chatWebview?.setWebViewClient(webViewClient)
        // Lets the page's JavaScript call chatRole on the bridge.
        binding?.chatWebview?.addJsInterface(ChatRoleBridge())

        loadingPage = LoadingPage(activity, binding?.rootLayout)

        binding?.refreshLayout?.setEnableRefresh(true)
        binding?.refreshLayout?.setOnRefreshListener {
            // When offline, the refresh is finished here, because no load starts that could end it
            // through ChatWebChromeClient.
            if (NetworkUtils.isConnected(requireContext())) {
                binding?.chatWebview?.loadUrl(EasouHelp.buildWebUrl("/eavideo/v1300/chatHome.m"))
            } else {
                binding?.refreshLayout?.finishRefresh()
                NoNetworkTip.show()
            }
        }

        binding?.chatWebview?.setOnWebScrollListener(object : BaseWebView.OnWebScrollListener{
            override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
                // For example, t = 11 disables pulling so downward swipes scroll the page, while t
                // = 10 or less allows a refresh.
                if (t > 10) {
                    binding?.refreshLayout?.setEnableRefresh(false)
                } else {
                    binding?.refreshLayout?.setEnableRefresh(true)
                }
            }
        })

        binding?.titleBar?.rightView?.onClick {
            // The chat is opened and the event tracked only inside the block handed to
            // LoginGuard.doAfterLogin.
            LoginGuard.doAfterLogin(activity as AppCompatActivity) {
                ChatServiceProvider.INSTANCE.openChat(activity as AppCompatActivity, null, null)
                Analytics.track("page" to "chat","block" to "创建我的角色" )
            }

        }

        Analytics.trackPage("Chat")
    }

    // ==================== 数据加载 ====================

    /**
     * 加载数据
     * 加载聊天首页网页，并显示加载中页面
     */
    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        binding?.chatWebview?.loadUrl(EasouHelp.buildWebUrl("/eavideo/v1300/chatHome.m"))
        // ChatWebChromeClient later removes this loading page when the load finishes, or shows its
        // settings page when the load fails.
        loadingPage.showLoading()

        // The reload action loads the same URL as the first load and the pull-to-refresh.
        loadingPage.setReloadAction(LoadingPage.ReloadListener {
            binding?.chatWebview?.loadUrl(EasouHelp.buildWebUrl("/eavideo/v1300/chatHome.m"))
        })
    }

    /**
     * Being an inner class, its constructor reads the fragment's activity, so the fragment must be
     * attached when initViews creates it.
     */
    inner class ChatRoleBridge : BaseJsBridge<BaseActivity?>(activity as BaseActivity) {
        @JavascriptInterface
        fun chatRole(id: String, name: String, imgSrc: String) {
             // A user who is not logged in is asked to log in first, and the chat starts only if
             // the observer receives true.
             if (UserServiceProvider.isLogin()) {
                 ChatServiceProvider.startChatWithRole(hostActivity(), id, name, imgSrc)
             } else {
                 LoginServiceProvider.requestLogin(hostActivity() as AppCompatActivity, Observer { success ->
                     if (success) {
                         ChatServiceProvider.startChatWithRole(hostActivity(), id, name, imgSrc)
                     }
                 })
             }
         }


    }
}
