/*
 * Shows a settings list whose rows are SettingType values, opens other screens or dialogs when a
 * row is tapped, and reports each tap to Analytics. initViews builds the adapter and the row
 * binding, and onAfterCreate then fills it with rows chosen by login state. onItemClick dispatches
 * on the tapped row's type: it opens the about or language screen, composes an email, or shows a
 * confirm dialog for clearing cache or logging out. The clear-cache dialog is kept in dialog so
 * onDestroy can dismiss it if it is still showing.
 */
package com.milafen.main.ui.me

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.milafen.common.base.BaseDataBindActivity
import com.milafen.common.provider.LoginServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.main.R
import com.milafen.main.databinding.ActivitySettingBinding
import com.milafen.main.ui.me.MeFragment.SettingType
import com.milafen.main.ui.me.MeFragment.SettingType.*
import unnamed.Analytics
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.CommonDialog
import unnamed.CommonDialogFactory
import unnamed.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.MainThreadHelper
import unnamed.ViewUtils.onClick

/**
 * 设置页
 */
class SettingActivity : BaseDataBindActivity<ActivitySettingBinding>(),
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned in initViews and read in onAfterCreate, so initViews has to run first or the
     * lateinit access throws.
     */
    lateinit var settingAdapter: BaseQuickAdapter<SettingType, BaseViewHolder>
    //弹窗
    var dialog: CommonDialog? = null
    //缓存大小
    val cacheSize: String = "0MB"

    override fun onAfterCreate() {
        // LOG_OUT is listed only for a user who is logged in and not a guest; everyone else
        // sees just the cache and about rows.
        val list = if (UserServiceProvider.isLogin() && !UserServiceProvider.isGuest()) arrayListOf(
            SettingType.CLEAR_CACHE, SettingType.ABOUT , SettingType.LOG_OUT
        ) else {
            arrayListOf(SettingType.CLEAR_CACHE, SettingType.ABOUT)
        }

        // setNewData replaces the adapter's whole data set, so calling this again rebuilds the
        // list from the current login state.
        settingAdapter!!.setNewData(list)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.rvSetting.layoutManager = LinearLayoutManager(this)
        // Every row gets its title and content from its SettingType. The arrow icon is hidden only
        // for LOG_OUT. The right-hand text is gone for every row except CLEAR_CACHE.
        settingAdapter = object : BaseQuickAdapter<SettingType, BaseViewHolder>(R.layout.setting_item) {
            override fun convert(helper: BaseViewHolder, item: SettingType) {
                helper.setText(R.id.tv_title, item.title())
                    .setVisible(R.id.iv_tools_icon, item !== LOG_OUT)
                    .setText(R.id.tv_content, item.content())
                    .setGone(R.id.tv_content_right, false)
                if (item === CLEAR_CACHE) {
                    // The field's "0MB" string is passed to VideoServiceProvider.getCacheZero, and
                    // the result, run through DateFormatter.format, becomes the right-hand text in
                    // place of the arrow icon. Inside this block the local name hides the field.
                    val cacheSize = VideoServiceProvider.getCacheZero(cacheSize)
                    val format = DateFormatter.format(cacheSize)
                    helper.setText(R.id.tv_content_right, format.toString())
                        .setVisible(R.id.tv_content_right, true)
                        .setVisible(R.id.iv_tools_icon, false)
                }
            }
        }
        // Taps on any row go to this activity's onItemClick.
        settingAdapter!!.setOnItemClickListener(this)
        binding.rvSetting.adapter = settingAdapter
        Analytics.trackPage("我的-设置")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The tapped row's SettingType selects the branch below.
        val type = adapter?.getItem(position) as SettingType
        // Every tap is reported with the row title before the branch runs, including rows that
        // fall into the empty else.
        reportBlockClick(type.title())
        when (type) {
            CLEAR_CACHE -> {
                val tvCacheSize = view?.findViewById<TextView>(R.id.tv_content_right)
                var isZero: Boolean = false
                if (tvCacheSize != null) {
                    // If the shown size text equals the field value "0MB", the tap returns without
                    // a dialog. If the view or its text view is null, isZero stays false and the
                    // dialog is shown.
                    if (tvCacheSize.text == cacheSize) {
                        isZero = true
                    }
                }
                if (isZero) {
                    return
                }
                val confirmClearCacheDialog = CommonDialogFactory.create(this)
                confirmClearCacheDialog.contentTextView()
                    .setText(resources.getString(R.string.clear_cache_dialog_content))
                confirmClearCacheDialog.contentTextView().gravity = Gravity.CENTER
                confirmClearCacheDialog.confirmButton().onClick {
                    confirmClearCacheDialog.dismiss()
                    // The loading state lasts until the observer fires. notifyDataSetChanged then
                    // rebinds the rows, so convert recomputes the cache text.
                    this.showLoading()
                    VideoServiceProvider.observeVideo(Observer {
                        this.hideLoading()
                        adapter?.notifyDataSetChanged()
                    })
                }
                confirmClearCacheDialog.cancelButton().onClick {
                    confirmClearCacheDialog.dismiss()
                }
                confirmClearCacheDialog.show()
                // Kept so onDestroy can dismiss it if the activity ends while it is open.
                dialog = confirmClearCacheDialog
            }
            LANGUAGE_SETTING -> startActivity(Intent(this, LanguageActivity::class.java))
            ABOUT -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
            EMAIL -> {
                sendEmail()
            }
            LOG_OUT -> {
                MainThreadHelper.runOnMain {
                    val logoutDialog = CommonDialogFactory.create(this)
                    logoutDialog.contentTextView().text = getString(R.string.exit_login_dialog_content)
                    logoutDialog.confirmButton().text = getString(R.string.exit_login_dialog_ok)
                    logoutDialog.cancelButton().text = getString(R.string.exit_login_dialog_cancel)
                    logoutDialog.confirmButton().onClick {
                        // The dialog is dismissed whatever the result. true shows the success
                        // toast and finishes this activity; false shows the failure toast and
                        // stays here.
                        LoginServiceProvider.logout(this, Observer {
                            logoutDialog.dismiss()
                            if(it) {
                                this.showToastRes(R.string.exit_login_success)
                                finish()
                            } else {
                                this.showToastRes(R.string.exit_login_fail)
                            }
                        })
                    }
                    logoutDialog.show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sends a b_pc_click event whose entrance and page values are fixed and whose block value is
     * the tapped row's title.
     */
    private fun reportBlockClick(clickBlock: String) {
        val params: MutableMap<String, String> = HashMap()
        params["entrance"] = "我的页面"
        params["page"] = "设置页面"
        params["block"] = clickBlock
        Analytics.track(this, "b_pc_click", "0", params)
    }

    /**
     * An ACTION_SENDTO intent with a "mailto:" URI addresses the EMAIL row's content, with an
     * empty subject and body.
     */
    fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        val emailAddress = SettingType.EMAIL.content()
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        // Both failure paths show the same no_email toast: no matching activity, or
        // ActivityNotFoundException thrown when starting it.
        if (intent.resolveActivity(packageManager) != null) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                val noEmail = getString(R.string.no_email)
                showToast(noEmail)
            }
        } else {
            val noEmail = getString(R.string.no_email)
            showToast(noEmail)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the clear-cache dialog is tracked here, and it is dismissed only if it is still
        // showing.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }
}
