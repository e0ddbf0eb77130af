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
         * te may be omitted here, but queryPrices and querySubPrices require one.
         */
        fun onCreate(activity: BaseActivity, te: ((type: FormattedPriceResult, map: MutableMap<String, String>)->Unit)? = null)

        fun onDestroy()

        fun queryPrices(channel: String, te: (type: FormattedPriceResult, map: MutableMap<String, String>)->Unit)

        fun querySubPrices(channel: String, te: (type: FormattedPriceResult, map: MutableMap<String, String>)->Unit)

        fun pay(productId: String,channel:String, amount: Int, convertCompletePayType: String)
    }

}
