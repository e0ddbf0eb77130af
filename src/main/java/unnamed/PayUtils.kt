package unnamed

import com.tencent.mmkv.MMKV

/**
 * Keeps what a pending Play purchase needs when it later shows up as purchased: the server's
 * order number and the amount, both stored under the purchase token. Also names the log tag of
 * the pay code.
 */
object PayUtils {
    private const val KEY_ORDER = "key_pay_order_"
    private const val KEY_AMOUNT = "key_pay_amount_"

    fun tag(): String = "GooglePay"

    fun saveToken(purchaseToken: String, orderId: String) {
        MMKV.defaultMMKV().encode(KEY_ORDER + purchaseToken, orderId)
    }

    fun saveAmount(purchaseToken: String, amount: String) {
        MMKV.defaultMMKV().encode(KEY_AMOUNT + purchaseToken, amount)
    }

    /** The order number saved for this purchase token, or "" when none was saved. */
    fun orderId(purchaseToken: String): String =
        MMKV.defaultMMKV().decodeString(KEY_ORDER + purchaseToken, "") ?: ""

    /** The amount saved for this purchase token, or "0" when none (or no number) was saved. */
    fun price(purchaseToken: String): String {
        val amount = MMKV.defaultMMKV().decodeString(KEY_AMOUNT + purchaseToken, "")
        return if (amount?.toDoubleOrNull() == null) "0" else amount
    }
}
