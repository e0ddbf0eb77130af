/*
 * Handles a rewarded-ad load started behind a loading dialog; either outcome hides the activity's
 * loading state, and a failure also shows a no-data toast.
 */
package com.milafen.shortvidieo

import com.milafen.common.R
import kotlin.jvm.internal.Ref
import unnamed.AdListener
import unnamed.LoadingDialog
import unnamed.RewardVideoAdManager
import unnamed.RewardedAdHelper
import unnamed.UserMessages

internal class AdLoadCallback(
    private val activity: ShortVideoActivity,
    private val dialog: LoadingDialog,
    private val onFailed: Runnable,
    private val adManager: RewardVideoAdManager,
) : AdListener {
    override fun onAdFailedToLoad(errorCode: String?, errorMsg: String?) {
        activity.hideLoading()
        UserMessages.showToast(activity.getString(R.string.ad_no_data))
        // Acting only while the dialog still shows keeps a dismissed dialog from running the
        // failure action.
        if (dialog.isShowing) {
            dialog.dismiss()
            onFailed.run()
        }
    }

    override fun onAdLoadStart() = Unit

    override fun onAdLoaded(ad: RewardedAdHelper.RewardedAdWrap?) {
        activity.hideLoading()
        if (dialog.isShowing) {
            dialog.dismiss()
            // A fresh flag for each showing, which AdRewardCallback sets on reward and checks on
            // dismissal.
            val rewardFlag = Ref.BooleanRef()
            adManager.showAd(activity, AdRewardCallback(rewardFlag, activity))
        }
    }
}
