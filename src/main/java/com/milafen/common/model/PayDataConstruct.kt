package com.milafen.common.model

import com.milafen.common.base.BaseActivity

class PayDataConstruct {
    /**
     * Outcome handed to every te callback together with its string map.
     */
    enum class FormattedPriceResult{
        SUCCESS,
        FAIL,
        TIMEOUT
    }
    data class FormattedPriceResultFree(val type: FormattedPriceResult,val value: String)
    interface PayViewModel{
        /**
         * callback says whether the pay channel is ready; queryPrices and querySubPrices are only
         * answered after it said true.
         */
        fun onCreate(activity: BaseActivity, callback: (Boolean) -> Unit)

        fun onDestroy()

        fun queryPrices(productId: String, callback: (FormattedPriceResultFree) -> Unit)

        fun querySubPrices(productId: String, callback: (FormattedPriceResultFree) -> Unit)

        fun pay(money: String, productId: String, month: Int, appFeeId: String)
    }

}
