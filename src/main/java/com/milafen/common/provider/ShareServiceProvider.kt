package com.milafen.common.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.milafen.common.service.IShareService

/**
 * Front for the routed IShareService. The generated Autowired class fills shareService when the
 * object is created.
 */
object ShareServiceProvider {

    /**
     * The screen a share starts from; the share sheet and its reports differ by page.
     */
    enum class ShareFromPage {
        ACTIVITY_PAGE,
        PLAY_PAGE
    }

    /**
     * Assigned by the router during init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var shareService: IShareService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * Shows the share sheet for the given text, image and link; callback receives whether the
     * share went through.
     */
    @JvmStatic
    fun share(
        context: AppCompatActivity,
        shareContent: String,
        imageUrl: String,
        shareUrl: String,
        shareFromPage: ShareFromPage,
        callback: (Boolean) -> Unit
    ) {
        shareService.createShareDialog(context, Observer<Boolean> { callback(it) }, shareContent, imageUrl, shareUrl, shareFromPage)
    }
}
