/*
 * Adapts the PayViewModel contract to RechargeServiceProvider. onCreate and onDestroy pass
 * straight through to the provider. pay, queryPrices and querySubPrices each run their provider
 * call inside launchUI, whose error handler logs only the message. Price results reach the caller
 * through the callback passed in, not through a return value.
 */
package com.milafen.main.ui.me.viewmodel

import com.milafen.common.base.BaseActivity
import com.milafen.common.model.PayDataConstruct
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.network.viewmodel.BaseViewModel
import unnamed.UserMessages

class MeViewModel: BaseViewModel(), PayDataConstruct.PayViewModel {

    /**
     * onCreate here is paired with onDestroy.
     */
    override fun onCreate(activity: BaseActivity, onPayResult: (Boolean) -> Unit) {
        RechargeServiceProvider.onCreate(activity, onPayResult)
    }

    override fun onDestroy() {
        RechargeServiceProvider.onDestroy()
    }

    override fun pay(money: String, productId: String, payMethod: Int, appFeeId: String) {
        // The error code is ignored, and only msg goes to UserMessages.log.
        launchUI({ code, msg -> UserMessages.log(msg) }) {
            RechargeServiceProvider.pay(money, productId, payMethod, appFeeId)
        }
    }

    override fun queryPrices(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
        launchUI({ code, msg -> UserMessages.log(msg) }) {
            RechargeServiceProvider.queryPrices(productId, callback)
        }
    }

    override fun querySubPrices(productId: String, callback: (PayDataConstruct.FormattedPriceResultFree) -> Unit) {
        launchUI({ code, msg -> UserMessages.log(msg) }) {
            RechargeServiceProvider.querySubPrices(productId, callback)
        }
    }

}
