/*
 * Offers Facebook, Twitter, Google and WeChat sign-in buttons, plus a terms line with two
 * clickable links. A tap reports policy consent to MobSDK, checks the platform's client app where
 * required, shows loading and asks the platform for the user. LoginPlatformListener then calls
 * LoginSnsViewModel.loginSns. The view model publishes the repository's UserInfo through userInfo,
 * which handleUserInfo observes. loginSucceeded lets onDestroy post a failed LoginResultEvent when
 * the screen closes without a successful login.
 */
package com.milafen.es_login

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import com.milafen.common.base.BaseActivity
import com.milafen.common.base.BaseMvvmActivity
import com.milafen.common.base.CommonWebActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.UserInfo
import com.milafen.es_login.databinding.ActivityLoginSnsBinding
import com.milafen.network.viewmodel.BaseViewModel
import com.mob.MobSDK
import unnamed.Analytics
import unnamed.EventBus
import unnamed.LoginHandler
import unnamed.LoginRepository
import unnamed.Logger
import unnamed.UiEvent
import unnamed.UserMessages

class LoginSnsImplActivity : BaseMvvmActivity<ActivityLoginSnsBinding, LoginSnsImplActivity.LoginSnsViewModel>(),
    ShareDialogFactory {
    /**
     * The getter has no backing field, so create() runs again on every read.
     */
    private val resultHandler: LoginHandler get() = create()
    /**
     * Set only by a successful handleUserInfo and read by onDestroy.
     */
    private var loginSucceeded = false

    override fun initViews(savedInstanceState: Bundle?) {
        val appName = EasouHelp.getAppName()
        if (appName != null) {
            binding.appName.text = appName
        }

        binding.rlLoginFacebook.setOnClickListener { loginWithPlatform(Facebook.NAME) }
        binding.rlLoginTwitter.setOnClickListener { loginWithPlatform(Twitter.NAME) }
        binding.rlLoginGoogle.setOnClickListener { loginWithPlatform(GooglePlus.NAME) }
        binding.rlLoginWechat.setOnClickListener { loginWithPlatform(Wechat.NAME) }

        // The observer is tied to this activity's lifecycle, so results arriving after destroy are
        // not delivered.
        viewModel.userInfo.observe(this) { info -> handleUserInfo(info) }

        // LinkMovementMethod is what makes the ClickableSpans respond to taps, and the transparent
        // highlight keeps a tapped link from flashing a background.
        binding.userPrivate.apply {
            movementMethod = LinkMovementMethod.getInstance()
            setHintTextColor(resources.getColor(R.color.transparent))
            highlightColor = resources.getColor(R.color.transparent)
            text = buildPermsText()
        }

        Analytics.trackPage("我的-登录")
    }

    /**
     * The handler is notified even for a null or failed result. A null info skips the toast and
     * finish, and only success == true sets the flag and closes the screen.
     */
    private fun handleUserInfo(info: UserInfo?) {
        hideLoading()
        resultHandler.onLoginSuccess(info)
        info?.apply {
            showToastRes(if (success) R.string.login_success else R.string.login_fail)
            if (success == true) {
                loginSucceeded = true
                finish()
            }
        }
    }

    /**
     * The text is the four strings joined by spaces, A B C D. A link covers a range from one
     * prefix's length to the next, including the leading space. For example, with A of 4 chars and
     * B of 3, the first span is 4..8, covering " B". The second covers " D", so A and C stay plain
     * text.
     */
    private fun buildPermsText(): SpannableString {
        val userRule = getString(R.string.perms_text_1)
        val andText = getString(R.string.perms_text_2)
        val userPri = getString(R.string.perms_text_3)
        val copy = getString(R.string.perms_text_4)
        val firstLink = "$userRule $andText"
        val secondLink = "$userRule $andText $userPri"
        val thirdLink = "$userRule $andText $userPri $copy"
        val spanBuilder = SpannableString(thirdLink)
        // Opens the user-rules page titled with easou_user.
        spanBuilder.setSpan(object : PermsSpan(this@LoginSnsImplActivity) {
            override fun onClick(widget: View) {
                val title = getString(R.string.easou_user)
                CommonWebActivity.start(this@LoginSnsImplActivity, "/estv/common/copyright/userRules.m", title)
            }
        }, userRule.length, firstLink.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Opens the privacy page titled with easou_private.
        spanBuilder.setSpan(object : PermsSpan(this@LoginSnsImplActivity) {
            override fun onClick(widget: View) {
                val title = getString(R.string.easou_private)
                CommonWebActivity.start(this@LoginSnsImplActivity, "/estv/common/copyright/privacy.m", title)
            }
        }, secondLink.length, thirdLink.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanBuilder
    }

    private fun loginWithPlatform(name: String) {
        MobSDK.submitPolicyGrantResult(true)
        val platform = ShareSDK.getPlatform(name)
        // Facebook, WeChat and Google need a valid client app here, while Twitter skips this
        // check. A missing client shows a toast and no loading.
        if ((name == Facebook.NAME || name == Wechat.NAME || name == GooglePlus.NAME) && !platform.isClientValid) {
            val message = getString(R.string.no_client, name)
            showToast(message)
            return
        }
        showLoadingRes(R.string.loading, true)
        // A new listener per tap carries the platform name so it can pick that platform's keys.
        // showUser(null) then starts the request whose result reaches that listener.
        platform.setPlatformActionListener(LoginPlatformListener(name, this))
        platform.showUser(null)
        Logger.d("login", "showUser")
    }

    override fun onDestroy() {
        // isChangingConfigurations excludes recreation such as rotation, so only a real close
        // without success reports failure.
        if (!loginSucceeded && !isChangingConfigurations) EventBus.post(UiEvent.LoginResultEvent(false))
        super.onDestroy()
    }

    class LoginSnsViewModel : BaseViewModel() {
        val userInfo: MutableLiveData<UserInfo?> = MutableLiveData()

        fun loginSns(
            context: Context,
            nickname: String, imgUrl: String,
            token: String, socialUid: String, type: String
        ) {
            // On error the loading indicator is hidden by casting context to BaseActivity, so the
            // caller must pass such an activity.
            launchUI(
                { _, error ->
                    UserMessages.log(error)
                    (context as BaseActivity).hideLoading()
                },
            ) {
                // Setting the value fires handleUserInfo in the observing activity.
                userInfo.value = LoginRepository.loginSns(context, nickname, imgUrl, token, socialUid, type)
            }
        }
    }

    /**
     * Subclasses supply onClick, while this draws the link text in bg_global_color with no
     * underline.
     */
    private abstract class PermsSpan(private val activity: LoginSnsImplActivity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = activity.resources.getColor(com.milafen.common.R.color.bg_global_color)
            ds.isUnderlineText = false
        }
    }

}
