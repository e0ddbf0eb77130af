/*
 * Shows a bottom sheet for one HomeIndexItem preview with its image, name, description and
 * category, a close button, a watch button, and a remind button that reserves the item or cancels
 * the reservation. A remind click goes through LoginGuard and may refresh the item's collect flag
 * first. resolveRemind then chooses reserve, cancelReserve or only a redraw. Reserving needs
 * notifications enabled; when they are off, a retry callback is handed to the operation parameter.
 * The reserve and cancel results write homeIndexItem.collect, and updateRemindView reads it
 * together with the login state, so that mutable item is the state every remind path shares.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.milafen.common.R as CommonR
import com.milafen.common.model.HomeIndexItem
import com.milafen.common.model.VideoHistoryBean
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.main.R
import com.milafen.main.databinding.DialogBannerEpisodeBinding
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.HashMap

/**
 * 预告剧弹窗
 */
class BannerEpisodeDialog(val activity: Activity, val homeIndexItem: HomeIndexItem, var operation: (() -> Unit) -> Unit) : BottomSheetDialog(activity, R.style.share_dialog) {

    /**
     * Inflated from the dialog's own context, which carries the share_dialog theme, and installed
     * as the content view in init.
     */
    val binding = DialogBannerEpisodeBinding.inflate(LayoutInflater.from(context))

    /**
     * Runs at construction, so the visit is reported as soon as the dialog is built, even if show
     * later declines to display it; touches outside the sheet do not cancel it.
     */
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        initViews()
        trackVisit()
    }

    private fun initViews() {
        ImageLoader.loadRounded(binding.ivImage, activity, homeIndexItem.imgUrl, R.mipmap.bg_default_video_cover2, 10)
        binding.tvName.text = TextFormatter.format(homeIndexItem.name)
        binding.tvDes.text = homeIndexItem.desc
        binding.tvType.text = homeIndexItem.category
        // An item with no episodes hides the watch entry, so onWatchClicked can only fire when
        // episodeCount is above zero.
        binding.llWatch.visibility = if (homeIndexItem.episodeCount > 0) View.VISIBLE else View.GONE
        updateRemindView()
        binding.ivClose.setOnClickListener(this::onCloseClicked)
        binding.llRemind.setOnClickListener(this::onRemindClicked)
        binding.llWatch.setOnClickListener(this::onWatchClicked)
        // Posted so it runs after layout, when binding.root.height holds the measured content
        // height rather than 0.
        binding.root.post { adjustSheetHeight() }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onRemindClicked(view: View) {
        // The cast requires activity to be an AppCompatActivity. The flag LoginGuard passes to the
        // callback decides in handleRemindClick whether the collect state is refreshed first. The
        // analytics event is sent on every click, whatever the login outcome.
        LoginGuard.doAfterLogin(activity as AppCompatActivity) { handleRemindClick(it) }
        Analytics.track(Pair("page", "预告剧详情弹窗"), Pair("block", "提醒我"), Pair("gid", homeIndexItem.gid.toString()))
    }

    /**
     * With remind true, the item's collect flag is first replaced by the refreshById result, where
     * anything other than true counts as not collected, and resolveRemind runs inside that
     * observer; with remind false, resolveRemind runs at once on the current flag.
     */
    private fun handleRemindClick(remind: Boolean) {
        val re: () -> Unit = { resolveRemind(remind) }
        if (remind) MainServiceProvider.refreshById(homeIndexItem.gid.toLong(), (activity as AppCompatActivity), Observer {
            setCollectAndRun(re, it == true)
        }) else re.invoke()
    }

    /// 解析提醒异步回调
    private fun resolveRemind(remind: Boolean) {
        // Not collected means reserve, which needs notifications on; collected means remind true
        // only redraws the button and remind false cancels the reservation.
        if (!homeIndexItem.collect) {
            if (NotifyChecker.instance.isEnabled(activity)) {
                reserve()
            } else {
                // 交由调用方处理后再次检查
                operation.invoke { onPermissionGranted() }
            }
        } else {
            if (remind) updateRemindView() else cancelReserve()
        }
    }

    private fun onPermissionGranted() {
        // Rechecks through NotifySettings rather than NotifyChecker; if notifications are still
        // off, nothing further happens.
        if (NotifySettings.from(activity).isEnabled()) {
            reserve()
        }
    }

    /**
     * The flag must be written before re runs, because resolveRemind branches on
     * homeIndexItem.collect.
     */
    private fun setCollectAndRun(re: () -> Unit, collected: Boolean) {
        homeIndexItem.collect = collected
        re.invoke()
    }

    private fun onWatchClicked(view: View) {
        playEpisode(homeIndexItem)
        dismiss()
        Analytics.track(Pair("page", "预告剧详情弹窗"), Pair("block", "观看预告片"), Pair("gid", homeIndexItem.gid.toString()))
    }

    /**
     * 调整dialog的 高度
     */
    private fun adjustSheetHeight() {
        // design_bottom_sheet is the container BottomSheetDialog places the content in; giving it
        // the content's height fixes the sheet at that height. If the container is not found,
        // nothing is resized.
        findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)?.apply {
            val params: ViewGroup.LayoutParams? = layoutParams
            params?.height = binding.root.height
            requestLayout()
        }
    }

    fun trackVisit() {
        val params: MutableMap<String, String> = HashMap()
        params["page"] = "预告剧详情弹窗"
        params["gid"] = homeIndexItem.gid.toString()
        PageTracker.instance.report(activity, "b_visit", "0", params)
    }

    /**
     * 取消预约
     */
    fun cancelReserve() {
        // Any result other than true, including null, counts as failure and only shows the
        // un_reserve_success_collect_fail toast.
        MainServiceProvider.loadById(homeIndexItem.gid.toLong(), activity as AppCompatActivity, Observer {
            onUnreserveResult(it == true)
        })
    }

    /**
     * 预约
     */
    fun reserve() {
        // Passes 0 as the second argument, then the item's sort and foreshow; as with cancel, only
        // a true result counts as success.
        MainServiceProvider.loadPaged(homeIndexItem.gid.toLong(), 0, homeIndexItem.sort, homeIndexItem.foreshow, activity as AppCompatActivity, Observer { onReserveResult(it == true) })
    }

    /// 取消预约回调
    private fun onUnreserveResult(success: Boolean) {
        if (success) {
            homeIndexItem.collect = false
            UserMessages.showToast(activity.getString(CommonR.string.un_reserve_success))
            // The collect flag is cleared before updateRemindView reads it; this CollectEvent
            // carries 1 in its third slot, where the reservation path sends 0.
            UiEventReporter.instance.report(UiEvent.CollectEvent(homeIndexItem.gid.toLong(), homeIndexItem.foreshow, 1, 0, homeIndexItem.sort))
            updateRemindView()
        } else UserMessages.showToast(activity.getString(CommonR.string.un_reserve_success_collect_fail))
    }

    /// 预约回调
    private fun onReserveResult(success: Boolean) {
        if (success) {
            homeIndexItem.collect = true
            UserMessages.showToast(activity.getString(CommonR.string.reserve_success))
            UiEventReporter.instance.report(UiEvent.CollectEvent(homeIndexItem.gid.toLong(), homeIndexItem.foreshow, 0, 0, homeIndexItem.sort))
            updateRemindView()
        } else UserMessages.showToast(activity.getString(CommonR.string.reserve_success_collect_fail))
    }

    fun updateRemindView() {
        // The reserved look needs both the collect flag and a logged-in user, so a true flag still
        // shows the plain remind state while logged out.
        if (homeIndexItem.collect && UserServiceProvider.isLogin()) {
            binding.llRemind.setBackgroundResource(R.drawable.dialog_banne_remind_shape_dark)
            binding.tvRemind.setTextColor(activity.resources.getColor(CommonR.color.color_80ffffff))
            binding.tvRemind.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_remind_ok, 0, 0, 0)
            binding.tvRemind.text = activity.resources.getString(CommonR.string.tv_remind_ed)
        } else {
            binding.tvRemind.setTextColor(activity.resources.getColor(CommonR.color.white))
            binding.llRemind.setBackgroundResource(R.drawable.dialog_banne_remind_shape)
            binding.tvRemind.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_remind, 0, 0, 0)
            binding.tvRemind.text = activity.resources.getString(CommonR.string.tv_remind)
        }
    }

    fun playEpisode(item: HomeIndexItem?) {
        if (item != null) {
            val historyItemBean: VideoHistoryBean.HistoryItemBean? = UserServiceProvider.getHistoryItem(item.gid.toLong())
            // Uses the sort stored in the watch history for this gid; with no history entry, or an
            // entry without an intent, -1 is passed.
            val sort = if (historyItemBean == null || historyItemBean.intent == null) -1 else historyItemBean.intent!!.sort
            VideoServiceProvider.playVideo(activity, item.gid.toLong(), item.nid.toLong(), sort, true, "首页")
            // isBookIncharged is yes only when charge equals 1.
            Analytics.track(
                Pair("page", "预告剧详情弹窗"),
                Pair("block", "首页"),
                Pair("label", item.name),
                Pair("nid", item.nid.toString()),
                Pair("gid", item.gid.toString()),
                Pair("isBookIncharged", if (item.charge == 1) "yes" else "no")
            )
        }
    }

    override fun show() {
        // A finishing activity gets no dialog at all; otherwise DialogHelper.prepare runs on this
        // dialog before super.show.
        if (!activity.isFinishing) {
            DialogHelper.prepare(this)
            super.show()
        }
    }
}
