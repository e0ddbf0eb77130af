/*
 * Lets the user pick the app language from every LangType value and apply it. The starting locale
 * and the current locale both begin as the system locale. Tapping a row makes it the selection and
 * redraws the list, so rows whose locale matches currentLocale show the selected icon. The title
 * bar's right view is shown only while the choice differs from the starting locale. Tapping the
 * title bar's right text saves the apply time, reports the choice, applies currentLocale, posts a
 * LanguageChangeEvent and finishes the activity.
 */
package com.milafen.main.ui.me

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LanguageUtils
import com.milafen.common.base.BaseDataBindActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.utils.LangType
import com.milafen.main.R
import com.milafen.main.databinding.ActivityLanguageBinding
import java.util.Locale
import unnamed.Analytics
import unnamed.EventBus
import unnamed.LoadingDialog
import unnamed.LocaleHelper
import unnamed.UiEvent
import unnamed.ViewUtils.onClick
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class LanguageActivity : BaseDataBindActivity<ActivityLanguageBinding>(), BaseQuickAdapter.OnItemClickListener {

    private var loadingDialog: LoadingDialog? = null
    lateinit var lanAdapter: BaseQuickAdapter<LangType, BaseViewHolder>
    /**
     * Fixed at startup; onItemClick compares the choice against it to decide whether there is
     * anything to apply.
     */
    private var initialLocale: Locale = Locale.ENGLISH
    /**
     * convert compares each row's locale against this to pick the selected or unselected icon, so
     * it must change before the list is redrawn.
     */
    var currentLocale: Locale = Locale.ENGLISH
    private var selectedLanguage: LangType = LangType.E_ENGLISH

    override fun initViews(savedInstanceState: Bundle?) {

        initialLocale = LocaleHelper.getSystemLocale()
        currentLocale = LocaleHelper.getSystemLocale()

        binding.rvLanguage.layoutManager = LinearLayoutManager(this@LanguageActivity)
        lanAdapter = object : BaseQuickAdapter<LangType, BaseViewHolder>(R.layout.my_lan_item) {
            override fun convert(helper: BaseViewHolder, item: LangType) {
                helper.setText(R.id.tv_title, item.language)
                    .setImageResource(
                        R.id.iv_check,
                        if (item.locale == currentLocale) R.mipmap.lan_selected else R.mipmap.lan_unselected
                    )
            }
        }.apply {
            setOnItemClickListener(this@LanguageActivity)
            // The list holds every LangType value in declaration order, so an item's position
            // matches that order.
            setNewData(emptyList<LangType>() + LangType.values())
        }
        binding.rvLanguage.adapter = lanAdapter

        binding.titleBar.rightView.visibility = View.GONE
        binding.titleBar.rightTextView.onClick {
            EasouHelp.saveApplyLanguageTime()
            reportLanguageClick(selectedLanguage.language)
            // onItemClick keeps currentLocale equal to selectedLanguage.locale, so the applied
            // locale and the posted language agree.
            LanguageUtils.applyLanguage(currentLocale, true)
            EventBus.post(UiEvent.LanguageChangeEvent(selectedLanguage))
            finish()
            // finish only schedules the close, so loadLocale still runs in this handler.
            EasouHelp.loadLocale()
        }
    Analytics.trackPage("我的-语言")
    }

    private fun reportLanguageClick(language: String?) {
        Analytics.track(this,
            "b_pc_click",
            "0",
            hashMapOf<String, String?>().apply {
                put("entrance", "我的页面")
                put("page", "语言设置页面")
                put("block", language)
            }
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        selectedLanguage = adapter?.getItem(position) as LangType
        currentLocale = selectedLanguage.locale
        lanAdapter?.notifyDataSetChanged()
        // Tapping back to the row whose locale equals the starting locale hides the view again.
        binding.titleBar.rightView.visibility = if (currentLocale == initialLocale) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.takeIf {
            it.isShowing
        }?.dismiss()
    }
}
