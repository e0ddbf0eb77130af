/*
 * Shows a bottom share dialog and sends a video link and title to Facebook, Twitter or WeChat
 * Moments through ShareSDK, or copies them to the clipboard. createShareDialog switches the image
 * to https, builds a ShareDialog and keeps it in the dialog field, which later dismiss calls use.
 * A tap in the dialog calls a launch method, which starts a coroutine in the activity's
 * lifecycleScope and runs the matching share or copy step. Each outcome reaches the caller's
 * observer as a Boolean posted to the main looper. It is true only when the platform reports
 * completion, and false on error, cancel, copy or close. When EasouHelp.inviteInUnit is positive,
 * analytics events are tracked and the dialog title changes.
 */
package com.milafen.es_share

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.moments.WechatMoments

import com.alibaba.android.arouter.facade.annotation.Route
import com.milafen.common.help.EasouHelp
import com.milafen.es_login.R
import com.mob.MobSDK

import java.util.HashMap

import kotlinx.coroutines.launch

import unnamed.Analytics
import unnamed.UserMessages
import unnamed.ViewUtils.onClick
import unnamed.safeRequest

@Route(path = "/share/service/share")
class ShareService : com.milafen.common.service.IShareService {
    /**
     * Holds the most recently created dialog. Each createShareDialog call overwrites it, so
     * dismiss and the launch methods only ever close the latest one.
     */
    private var dialog: Dialog? = null

    override fun init(context: android.content.Context) {
        // do nothing
    }

    override fun createShareDialog(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>,
        text: String,
        image: String,
        url: String,
        fromPage: com.milafen.common.provider.ShareServiceProvider.ShareFromPage
    ): Dialog {
        val httpsImage = image.replace("http:", "https:")
        return createAndShowDialog(activity, observer, text, httpsImage, url, fromPage)
    }

    override fun dismiss() {
        // A dialog that was never created or is already hidden is left alone.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun createAndShowDialog(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>,
        videoTitle: String,
        imageUrl: String,
        videoUrl: String,
        page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage
    ): Dialog {
        // The activity is passed both as the owner used by the click handlers and as the Context
        // the dialog window is built on.
        val d = ShareDialog(
            activity,
            this,
            page,
            observer,
            videoTitle,
            imageUrl,
            videoUrl,
            activity
        )
        d.show()
        // The field is assigned only after show returns, so a show that throws leaves the previous
        // dialog in place.
        dialog = d
        return d
    }

    private class ShareDialog(
        activity: androidx.appcompat.app.AppCompatActivity,
        service: ShareService,
        page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage,
        observer: androidx.lifecycle.Observer<Boolean>,
        videoTitle: String,
        imageUrl: String,
        videoUrl: String,
        context: androidx.appcompat.app.AppCompatActivity
    ) : Dialog(context) {
        init {
            // Tapping outside closes the dialog without notifying the observer; only the close
            // button sends false.
            setCanceledOnTouchOutside(true)
            window?.setGravity(Gravity.BOTTOM)
            // The content view has to be set before the findViewById calls below, or they would
            // find no views.
            setContentView(R.layout.dialog_share)
            // Colour 0 is fully transparent, so only the layout's own drawing shows around the
            // content.
            window?.setBackgroundDrawable(ColorDrawable(0))
            // There are three title cases. If analytics is enabled and the page is PLAY_PAGE, the
            // invite-friends title is used. If analytics is enabled on any other page, the common
            // invite page title is used. If analytics is disabled, the share-to title is used.
            val titleId = if (service.isAnalyticsEnabled()) {
                if (page == com.milafen.common.provider.ShareServiceProvider.ShareFromPage.PLAY_PAGE) {
                    R.string.share_dialog_title_invite_friends
                } else {
                    com.milafen.common.R.string.invite_friends_page_title
                }
            } else {
                R.string.share_dialog_share_to
            }
            findViewById<TextView>(R.id.share_title).setText(activity.getString(titleId))
            findViewById<View>(R.id.share_facebook).run {
                onClick { onFacebookClick(service, activity, observer, videoTitle, imageUrl, videoUrl, page, it) }
            }
            findViewById<View>(R.id.share_twitter).run {
                onClick { onTwitterClick(service, activity, observer, videoTitle, imageUrl, videoUrl, page, it) }
            }
            findViewById<View>(R.id.share_wechat).run {
                onClick { onWechatMomentsClick(service, activity, observer, videoTitle, imageUrl, videoUrl, page, it) }
            }
            findViewById<View>(R.id.share_copy_link).run {
                onClick { onCopyLinkClick(service, activity, observer, videoTitle, imageUrl, videoUrl, page, it) }
            }
            findViewById<View>(R.id.share_close).run {
                // The close button is the only button that does not go through the service. It
                // reports false at once and dismisses only this dialog.
                onClick { onCloseClick(observer, this@ShareDialog, it) }
            }
        }

        companion object {
            private fun onFacebookClick(
                service: ShareService,
                activity: androidx.appcompat.app.AppCompatActivity,
                observer: androidx.lifecycle.Observer<Boolean>,
                videoTitle: String,
                imageUrl: String,
                videoUrl: String,
                page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage,
                view: View
            ) {
                service.launchShareToPlatform(activity, observer, videoTitle, imageUrl, videoUrl, Facebook.NAME, page)
            }

            private fun onTwitterClick(
                service: ShareService,
                activity: androidx.appcompat.app.AppCompatActivity,
                observer: androidx.lifecycle.Observer<Boolean>,
                videoTitle: String,
                imageUrl: String,
                videoUrl: String,
                page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage,
                view: View
            ) {
                service.launchShareToPlatform(activity, observer, videoTitle, imageUrl, videoUrl, Twitter.NAME, page)
            }

            private fun onWechatMomentsClick(
                service: ShareService,
                activity: androidx.appcompat.app.AppCompatActivity,
                observer: androidx.lifecycle.Observer<Boolean>,
                videoTitle: String,
                imageUrl: String,
                videoUrl: String,
                page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage,
                view: View
            ) {
                service.launchShareToPlatform(activity, observer, videoTitle, imageUrl, videoUrl, WechatMoments.NAME, page)
            }

            private fun onCopyLinkClick(
                service: ShareService,
                activity: androidx.appcompat.app.AppCompatActivity,
                observer: androidx.lifecycle.Observer<Boolean>,
                videoTitle: String,
                imageUrl: String,
                videoUrl: String,
                page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage,
                view: View
            ) {
                // copyLink never reads the platform name, so none is supplied here.
                service.launchCopyLink(activity, observer, videoTitle, imageUrl, videoUrl, "", page)
            }

            private fun onCloseClick(
                observer: androidx.lifecycle.Observer<Boolean>,
                d: ShareDialog,
                view: View
            ) {
                // This call runs directly on the click thread, unlike the other paths, which post
                // through notifyObserverOnMain.
                observer.onChanged(false)
                d.dismiss()
            }
        }
    }

    private fun launchShareToPlatform(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>,
        videoTitle: String,
        imageUrl: String,
        videoUrl: String,
        platformName: String,
        page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage
    ) {
        // The MobSDK privacy-policy grant is recorded before any ShareSDK platform is looked up in
        // the coroutine below.
        MobSDK.submitPolicyGrantResult(true)
        // The coroutine is tied to the activity's lifecycle, so the share step is cancelled if the
        // activity is destroyed first.
        activity.lifecycleScope.launch {
            // errors are shown to the user as a toast message
            safeRequest({ _, message -> UserMessages.showToast(message) }) {
                // There is no else branch. Any other platform name shares nothing, but the dialog
                // is still dismissed.
                when (platformName) {
                    Facebook.NAME -> {
                        shareToFacebook(activity, observer, videoTitle, imageUrl, videoUrl, platformName, page)
                    }
                    Twitter.NAME -> {
                        shareToTwitter(activity, observer, videoTitle, imageUrl, videoUrl, platformName, page)
                    }
                    WechatMoments.NAME -> {
                        shareToWechat(activity, observer, videoTitle, imageUrl, videoUrl, platformName, page)
                    }
                }
                // This line runs once the share call has returned, whether or not the client was
                // installed. If a step above throws, it is skipped and the dialog stays open.
                dialog?.dismiss()
            }
        }
    }

    private fun launchCopyLink(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>,
        videoTitle: String,
        imageUrl: String,
        videoUrl: String,
        platformName: String,
        page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage
    ) {
        MobSDK.submitPolicyGrantResult(true)
        activity.lifecycleScope.launch {
            // Same structure as launchShareToPlatform: any error becomes a toast, and dismissal
            // happens only after copyLink finishes without throwing.
            safeRequest({ _, message -> UserMessages.showToast(message) }) {
                copyLink(activity, observer, videoTitle, imageUrl, videoUrl, platformName, page)
                dialog?.dismiss()
            }
        }
    }

    private fun copyLink(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>,
        videoTitle: String,
        imageUrl: String,
        videoUrl: String,
        platformName: String,
        page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage
    ) {
        val clipData = ClipData.newPlainText("simple text", "$videoUrl $videoTitle")
        val cm = activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(clipData)
        UserMessages.showToast(activity.getString(R.string.share_dialog_link_copied))
        // Copying counts as not completed, so the observer gets false, posted to the main thread.
        notifyObserverOnMain(activity, observer, false)
        if (isAnalyticsEnabled()) {
            // The page label depends only on whether the page is ACTIVITY_PAGE; every other page
            // gets the play-page label.
            Analytics.track(
                "page" to (if (page == com.milafen.common.provider.ShareServiceProvider.ShareFromPage.ACTIVITY_PAGE) "邀请好友活动页" else "播放页"),
                "block" to "复制链接"
            )
        }
    }

    private fun shareToFacebook(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>,
        videoTitle: String,
        imageUrl: String,
        videoUrl: String,
        platformName: String,
        page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage
    ) {
        val platform = ShareSDK.getPlatform(platformName)
        // A platform whose client app is not valid on the device gets a no_client toast. In that
        // case nothing is shared and the observer is never notified.
        if (platform.isClientValid) {
            val sp = Platform.ShareParams().apply {
                // The title is sent as the hashtag and the quote is left empty. imageUrl is not
                // used for Facebook.
                setHashtag(videoTitle)
                setQuote("")
                setUrl(videoUrl)
                shareType = cn.sharesdk.framework.Platform.SHARE_WEBPAGE
            }
            // The listener must be set before share so that the completion, error and cancel
            // callbacks reach the observer.
            platform.platformActionListener = createPlatformListener(activity, observer)
            platform.share(sp)
            // The event is tracked as soon as share is called, before the platform reports any
            // result.
            if (isAnalyticsEnabled()) {
                Analytics.track(
                    "page" to (if (page == com.milafen.common.provider.ShareServiceProvider.ShareFromPage.ACTIVITY_PAGE) "邀请好友活动页" else "播放页"),
                    "block" to "facebook"
                )
            }
        } else {
            UserMessages.showToast(activity.getString(R.string.no_client, platformName))
        }
    }

    private fun shareToTwitter(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>,
        videoTitle: String,
        imageUrl: String,
        videoUrl: String,
        platformName: String,
        page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage
    ) {
        val platform = ShareSDK.getPlatform(platformName)
        if (platform.isClientValid) {
            val sp = Platform.ShareParams().apply {
                // Twitter gets the URL, a newline, then the title as plain text plus the image. No
                // shareType is set here, unlike the webpage shares.
                setText("$videoUrl\n$videoTitle")
                setImageUrl(imageUrl)
            }
            platform.platformActionListener = createPlatformListener(activity, observer)
            platform.share(sp)
            if (isAnalyticsEnabled()) {
                Analytics.track(
                    "page" to (if (page == com.milafen.common.provider.ShareServiceProvider.ShareFromPage.ACTIVITY_PAGE) "邀请好友活动页" else "播放页"),
                    "block" to "x"
                )
            }
        } else {
            // The toast names the platform "X" rather than using platformName.
            UserMessages.showToast(activity.getString(R.string.no_client, "X"))
        }
    }

    private fun shareToWechat(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>,
        videoTitle: String,
        imageUrl: String,
        videoUrl: String,
        platformName: String,
        page: com.milafen.common.provider.ShareServiceProvider.ShareFromPage
    ) {
        val platform = ShareSDK.getPlatform(platformName)
        if (platform.isClientValid) {
            val sp = Platform.ShareParams().apply {
                // The title is used both as the card title and as its text.
                setTitle(videoTitle)
                setText(videoTitle)
                setImageUrl(imageUrl)
                setUrl(videoUrl)
                shareType = cn.sharesdk.framework.Platform.SHARE_WEBPAGE
            }
            platform.platformActionListener = createPlatformListener(activity, observer)
            platform.share(sp)
            if (isAnalyticsEnabled()) {
                Analytics.track(
                    "page" to (if (page == com.milafen.common.provider.ShareServiceProvider.ShareFromPage.ACTIVITY_PAGE) "邀请好友活动页" else "播放页"),
                    "block" to "wechat"
                )
            }
        } else {
            UserMessages.showToast(activity.getString(R.string.no_client, "WeChat"))
        }
    }

    private fun isAnalyticsEnabled(): Boolean {
        // Zero or a negative value disables every tracking call here and selects the plain
        // share-to title in the dialog.
        return EasouHelp.inviteInUnit > 0
    }

    private fun notifyObserverOnMain(activity: androidx.appcompat.app.AppCompatActivity, observer: androidx.lifecycle.Observer<Boolean>, consumed: Boolean) {
        // Posting to the activity's main looper means the observer always runs on the main thread,
        // even when the platform calls back on another thread. The call is delayed until the
        // current message finishes, even on the main thread.
        android.os.Handler(activity.mainLooper).post {
            observer.onChanged(consumed)
        }
    }

    private fun createPlatformListener(
        activity: androidx.appcompat.app.AppCompatActivity,
        observer: androidx.lifecycle.Observer<Boolean>
    ): cn.sharesdk.framework.PlatformActionListener {
        // Only onComplete reports true; onError and onCancel both report false. The platform
        // number and result map are ignored.
        return object : cn.sharesdk.framework.PlatformActionListener {
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                notifyObserverOnMain(activity, observer, false)
            }

            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                notifyObserverOnMain(activity, observer, true)
            }

            override fun onCancel(platform: Platform, i: Int) {
                notifyObserverOnMain(activity, observer, false)
            }
        }
    }
}
