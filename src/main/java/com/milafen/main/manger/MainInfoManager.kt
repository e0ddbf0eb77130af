/*
 * Keeps app-wide promotion and activity-entrance state in two LiveData holders that screens
 * observe. Entrance data is fetched from ServerApi on the IO dispatcher and published on the main
 * thread, and can also be handed to a caller's observer. Promotion data arrives through
 * setPromotionInfo, which pushes its switches and ids into EasouHelp, MMKV and ClStore before
 * publishing it. Each accessor for a holder returns the same instance, so observers see the same
 * updates whichever accessor they used.
 */
package com.milafen.main.manger

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ActivityEntranceData
import com.milafen.common.model.PromotionInfoData
import com.milafen.common.provider.MainServiceProvider
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.ClStore
import unnamed.EventBus
import unnamed.ServerApi
import unnamed.safeRequest
import unnamed.UiEvent
import unnamed.UserMessages

object MainInfoManager {

    private var liveData = MutableLiveData<PromotionInfoData>()
    private val entranceLiveData = MutableLiveData<ActivityEntranceData>()

    /** The activity-entrance data as a property, for the screens that observe it. */
    val activityEntranceData: MutableLiveData<ActivityEntranceData>
        @JvmName("activityEntrance") get() = entranceLiveData

    fun getActivityEntrancLiveData(): MutableLiveData<ActivityEntranceData> {
        return activityEntranceData
    }

    fun getActivityEntranceData(): MutableLiveData<ActivityEntranceData> {
        return activityEntranceData
    }

    /**
     * Created by either refresh method on first use and reused afterwards.
     */
    var homeRepository: ServerApi? = null

    fun refreshActivityEntranceData(flag: Int, activity: androidx.appcompat.app.AppCompatActivity?, observer: Observer<ActivityEntranceData>?) {
        if (homeRepository == null) {
            homeRepository = ServerApi()
        }
        // With an activity, the request is cancelled when that activity's lifecycle ends; without
        // one it runs in GlobalScope, unbound to any screen.
        val scope = activity?.lifecycleScope ?: GlobalScope
        scope.launch(Dispatchers.IO) {
            // The error handler only logs the message, so the observer gets nothing on that path.
            safeRequest({ e, msg -> UserMessages.log(msg) }) {
                val data = homeRepository?.fetchIdList(intArrayOf(flag))
                // A null result leaves both the stored value and the observer untouched.
                // Live data take values on the main thread only.
                data?.let { withContext(Dispatchers.Main) {
                    setActivityEntranceData(it)
                    observer?.onChanged(it)
                } }
            }
        }
    }


    fun setActivityEntranceData(data: ActivityEntranceData?) {
        activityEntranceData.value = data
    }

    /**
     * A null argument is ignored and every stored value stays as it was.
     */
    fun setPromotionInfo(data: PromotionInfoData?) {
        if (data != null) {
            data.getPromotion(PromotionInfoData.PromotionName.JUDGE_HAS_TS)?.let { promotion ->
                EasouHelp.setFlagEnabled(promotion.status == 1)
            }
            data.getPromotion(PromotionInfoData.PromotionName.EXTENSION_RENDERER_MODE)?.let {
                // A status other than 1 keeps the type code that was set earlier.
                if (it.status == 1) {
                    EasouHelp.setTypeCode(it.discountValue)
                }
            }
            data.getPromotion(PromotionInfoData.PromotionName.ENABLE_DECODER_FALLBACK)?.let {
                EasouHelp.setOptionEnabled(it.status == 1)
            }
            MMKV.defaultMMKV().encode("key_Charge_Panel_id_new", data.chargePanel)
            MMKV.defaultMMKV().encode("key_cl_id_new", data.cl)
            MMKV.defaultMMKV().encode("key_off_ad_id", data.offCh)
            // Compared before setClId below, so the event is posted only when the new cl differs
            // from the stored one.
            if (EasouHelp.getClId() != data.cl) {
                EventBus.post(UiEvent.ChangeVideoEvent(1))
            }
            EasouHelp.setClId(data.cl)
            EasouHelp.setPType(data.pType)
            EasouHelp.updateChargePanel(data.chargePanel)
            EasouHelp.updateInviteInfo(data.inviteInfo)
            // Cleared first so the store then holds only the new cl.
            ClStore.clear()
            ClStore.save(data.cl)
            MainServiceProvider.clearMainData()
            // Published last, so observers run after every setting above is in place.
            liveData.value = data
        }
    }
    /** The promotion info as a property, for the screens that observe it. */
    val promotionInfoLiveData: MutableLiveData<PromotionInfoData>
        @JvmName("promotionInfo") get() = liveData

    fun getPromotionInfoLiveData(): MutableLiveData<PromotionInfoData> {
        return liveData
    }

    fun refreshActivityEntranceData() {
        if (homeRepository == null) {
            homeRepository = ServerApi()
        }
        GlobalScope.launch(Dispatchers.IO) {
            safeRequest({ e, msg -> UserMessages.log(msg) }) {
                // Asks for a fixed set of ids with no observer, always in GlobalScope.
                val data = homeRepository?.fetchIdList(intArrayOf(10001, 10003, 10004, 10005, 10006))
                data?.let { withContext(Dispatchers.Main) {
                   setActivityEntranceData(it)
                } }
            }
        }
    }
}
