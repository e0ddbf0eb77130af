package unnamed

import com.tencent.mmkv.MMKV

/** The price and money currently selected on the pay page, kept in MMKV. */
object PayInfoStore {
    private const val KEY_PRICE = "key_selected_price"
    private const val KEY_MONEY = "key_selected_money"

    fun setSelectedPrice(price: String?) {
        MMKV.defaultMMKV().encode(KEY_PRICE, price ?: "")
    }

    fun setSelectedMoney(money: String?) {
        MMKV.defaultMMKV().encode(KEY_MONEY, money ?: "")
    }
}
