/*
 * Shows a dialog that summarises an auto-renewing subscription from an HPInfo (plan length, next
 * charge amount and next charge date) and lets the user cancel it. The init block inflates the
 * binding and fills every view at construction, so the dialog is complete before it is shown. The
 * unsubscribe button runs a request on the activity's lifecycle scope. It shows the host's loading
 * message first and hides it when an error or a non-null response comes back, then shows a success
 * or failure toast. The host must be a BaseActivity, because both loading calls cast to it.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.milafen.common.base.BaseActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.HPInfo
import com.milafen.common.provider.UserServiceProvider
import com.milafen.main.R
import com.milafen.main.databinding.DialogSubscribeManageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import com.milafen.common.R as CommonR
import unnamed.ViewUtils.onClick

class SubscribeManageDialog(val activity: FragmentActivity, val hpInfo: HPInfo) :
    Dialog(activity) {
    init {
        setCanceledOnTouchOutside(false)
        // The window background is made transparent, so only the inflated layout's own background
        // is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = DialogSubscribeManageBinding.inflate(layoutInflater)
        setContentView(view.root)
        view.apply {
            appName.text = EasouHelp.getAppName()
            gear.text = activity.getString(
                R.string.dialog_subscribe_manage_gear,
                formatDuration(hpInfo.type, hpInfo.num)
            )
            // In " $${…}" the first dollar sign is literal, so the text is a space, a dollar sign
            // and the next charge amount.
            nextPayMoney.setHighlightColor(
                " $${hpInfo.nextDurationMoney}",
                activity.getColor(CommonR.color.bg_global_color)
            )
            // The date is formatted as year-month-day in the default locale before getShowDate.
            // When that returns null, the next-pay-time view is left as the layout defines it.
            val formatDate =
                SimpleDateFormat("yyyy-MM-dd").format(hpInfo.autoTime).getShowDate()
            if (formatDate != null) {
                nextPayTime.setHighlightColor(" $formatDate", activity.getColor(CommonR.color.bg_global_color))
            }
            btnClose.onClick { dismiss() }
            btnUnsubscribe.onClick {
                // The coroutine runs on the main dispatcher, so the loading view and the toasts
                // are touched on the UI thread. It is tied to the activity's lifecycle and is
                // cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    showLoading()
                    safeRequest(
                        onError = { _, _ ->
                            resetActivity()
                            ToastUtils.showShort(activity.getString(R.string.dialog_subscribe_manage_unsubscribe_fail))
                        },

                        block = {
                            ServerApi().reportChannel()
                                ?.let {
                                    // Loading is hidden before either toast, for success and for a
                                    // response that reports failure alike.
                                    resetActivity()
                                    if (it.success) {
                                        ToastUtils.showShort(activity.getString(R.string.dialog_subscribe_manage_unsubscribe_success))
                                        // After a successful cancellation the user is reloaded
                                        // through the provider, which needs an AppCompatActivity,
                                        // and then the dialog closes.
                                        UserServiceProvider.loadUser(activity as AppCompatActivity)
                                        dismiss()
                                    } else {
                                        ToastUtils.showShort(activity.getString(R.string.dialog_subscribe_manage_unsubscribe_fail))
                                    }
                                }
                        }
                    )
                }
            }
        }
    }

    /**
     * Type 7 uses the month strings, type 9 the week strings, and every other type the year
     * strings. A num above 1 picks the plural form. For example, type 9 with num 2 gives "2"
     * followed by the weeks string, while num 1 or 0 uses the singular.
     */
    fun formatDuration(type: Int, num: Int): String {
        return when (type) {
            7 -> if (num > 1) "$num${activity.getString(CommonR.string.vip_continue_title_months)}"
            else "$num${activity.getString(CommonR.string.vip_continue_title_month)}"
            9 -> if (num > 1) "$num${activity.getString(CommonR.string.vip_continue_title_weeks)}"
            else "$num${activity.getString(CommonR.string.vip_continue_title_week)}"
            else -> if (num > 1) "$num${activity.getString(CommonR.string.vip_continue_title_years)}"
            else "$num${activity.getString(CommonR.string.vip_continue_title_year)}"
        }
    }

    /**
     * The loading message is a single space, so the loader appears with no visible text.
     */
    fun showLoading() = (activity as BaseActivity).showLoadingMessage(" ")
    fun resetActivity() = (activity as BaseActivity).hideLoading()

}
