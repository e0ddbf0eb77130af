package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.BalanceInfo
import com.milafen.common.model.PayInfo
import com.milafen.common.model.UserInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The signed-in user's info and pay info, kept in MMKV and published through LiveData.
 */
object UserDataStore {
    private const val KEY_USER = "key_user_info"
    private const val KEY_PAY = "key_pay_info"

    private val userLiveData = MutableLiveData<UserInfo?>()
    private val loginLiveData = MutableLiveData<UserInfo?>()
    private val vipLiveData = MutableLiveData<PayInfo?>()
    private val balanceLiveData = MutableLiveData<BalanceInfo>()

    private var userInfo: UserInfo? = null
    private var payInfo: PayInfo? = null
    private var loaded = false

    @Synchronized
    private fun load() {
        if (loaded) return
        loaded = true
        val mmkv = MMKV.defaultMMKV()
        userInfo = mmkv.decodeParcelable(KEY_USER, UserInfo::class.java)
        payInfo = mmkv.decodeParcelable(KEY_PAY, PayInfo::class.java)
    }

    fun getUserInfo(): UserInfo? {
        load()
        return userInfo
    }

    fun getPayInfo(): PayInfo? {
        load()
        return payInfo
    }

    fun hasUserInfo(): Boolean = getUserInfo() != null

    /** Signed in as the temporary (guest) user, not with an account. */
    fun isGuest(): Boolean = getUserInfo()?.let { it.isTempUser == 1 } ?: false

    @Synchronized
    fun saveUserInfo(info: UserInfo?) {
        load()
        val switched = info != null && info.uid != userInfo?.uid
        userInfo = info
        if (info == null) MMKV.defaultMMKV().remove(KEY_USER) else MMKV.defaultMMKV().encode(KEY_USER, info)
        userLiveData.postValue(info)
        loginLiveData.postValue(info)
        if (switched) observeUser(null, null, null, 0) // a user who just signed in gets their balance and pay info
    }

    @Synchronized
    fun savePayInfo(info: PayInfo?) {
        load()
        payInfo = info
        if (info == null) MMKV.defaultMMKV().remove(KEY_PAY) else MMKV.defaultMMKV().encode(KEY_PAY, info)
        vipLiveData.postValue(info)
    }

    /** Forgets the stored user and pay info (sign-out). */
    fun clearUserData() {
        saveUserInfo(null)
        savePayInfo(null)
    }

    /** Drops what is held in memory, so the next read goes back to the stored records. */
    @Synchronized
    fun resetUser() {
        loaded = false
        userInfo = null
        payInfo = null
    }

    fun getUserLiveData(): MutableLiveData<UserInfo?> = userLiveData

    fun getLoginLiveData(): LiveData<UserInfo?> = loginLiveData

    fun getVipLiveData(): LiveData<PayInfo?> = vipLiveData

    fun getBalanceLiveData(): MutableLiveData<BalanceInfo> = balanceLiveData

    /**
     * Delivers the user's balance to [observer] for as long as [owner] lives (or for good when
     * there is no owner). The balance comes from the server and is kept as the pay info.
     * [onFailure] runs when no balance can be had.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeUser(owner: AppCompatActivity?, observer: Observer<*>?, onFailure: PaymentCallback?, mode: Int) {
        val o = observer as Observer<BalanceInfo>?
        if (o != null) {
            if (owner != null) balanceLiveData.observe(owner, o) else balanceLiveData.observeForever(o)
        }
        if (!hasUserInfo()) {
            onFailure?.onFailure()
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val info = safeRequest { ApiClient.service().fetchBalance(EasouHelp.baseParams()) }
            if (info == null || !info.success) {
                onFailure?.onFailure()
                return@launch
            }
            balanceLiveData.value = info
            savePayInfo(PayInfo(info.balance, info.couponValue.toDouble(), info.myPosition, info.svipInfo, info.hpItem))
        }
    }
}
