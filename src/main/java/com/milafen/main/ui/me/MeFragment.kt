/*
 * Fills the me tab from the user service's current user and pay info and keeps it up to date: two
 * LiveData observers and two flow collectors run for the life of the view, and each user or wallet
 * update ends in showVip, which rebuilds the VIP panel and the row list. The list's rows are
 * SettingType values drawn by one adapter, and onItemClick sends each row to a service page, an
 * activity or the mail intent. Clicks reach other screens only through host(), so they do nothing
 * once the fragment has no AppCompatActivity. Every view write first reads mineBinding and stops
 * when it is null.
 */
package com.milafen.main.ui.me

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.milafen.common.base.BaseMvvmFragment
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.HPInfo
import com.milafen.common.model.PayInfo
import com.milafen.common.model.UserInfo
import com.milafen.common.provider.LoginServiceProvider
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.utils.LangType
import com.milafen.main.R
import com.milafen.main.databinding.FragmentMineBinding
import com.milafen.main.ui.me.viewmodel.MeViewModel
import kotlinx.coroutines.launch
import unnamed.GlideImageLoader
import unnamed.LocaleHelper
import unnamed.SubscribeManageDialog
import unnamed.ViewUtils.onClick

/** Where the email row writes to (a placeholder address). */
private const val SUPPORT_EMAIL = "support@example.com"

/**
 * The me tab: the user card, the wallet (coins and coupons), the VIP or subscription panel, the
 * gift package and the list of entries (histories, my roles, feedback, email, language, settings).
 */
class MeFragment : BaseMvvmFragment<FragmentMineBinding, MeViewModel>(), BaseQuickAdapter.OnItemClickListener {

    /** The rows of the me list and of the settings page. */
    enum class SettingType(private val titleRes: Int) {
        SUBSCRIBE_MANAGE(R.string.fragment_me_setting_subscribe_manage),
        VIEWED_HISTORY(R.string.me_viewed_history),
        MY_ROLE(R.string.my_role),
        CHAT_HISTORY(R.string.chat_history),
        RECHARGE_HISTORY(R.string.me_recharge_history),
        CONSUME_HISTORY(R.string.me_consumption_history),
        FEEDBACK(R.string.me_feedback),
        LANGUAGE_SETTING(R.string.act_language_setting),
        SETTING(R.string.act_setting),
        CLEAR_CACHE(R.string.me_setting_clear_cache),
        ABOUT(R.string.me_about),
        EMAIL(R.string.me_setting_email),
        LOG_OUT(R.string.me_log_out);

        /**
         * Resolves the text on every call rather than storing it, so each bind reads the string
         * resources again.
         */
        fun title(): String = EasouHelp.getApp().getString(titleRes)

        /** The language row names the language in use; the email row, the support address. */
        fun content(): String = when (this) {
            // Compares each LangType's locale with the system locale and takes the first match;
            // with no match the row shows an empty string.
            LANGUAGE_SETTING -> LangType.values().firstOrNull { it.locale == LocaleHelper.getSystemLocale() }?.language ?: ""
            EMAIL -> SUPPORT_EMAIL
            else -> ""
        }
    }

    /**
     * One adapter instance lives as long as the fragment, not the view; showVip replaces its data
     * through setNewData each time the panel is redrawn.
     */
    val adapter: BaseQuickAdapter<SettingType, BaseViewHolder> =
        object : BaseQuickAdapter<SettingType, BaseViewHolder>(R.layout.my_setting_item) {
            override fun convert(helper: BaseViewHolder, item: SettingType) {
                // The dot shows only on the feedback row and only while hasMessage is set; the
                // flag is read when the row is bound.
                helper.setText(R.id.tv_title, item.title())
                    .setText(R.id.tv_content, item.content())
                    .setVisible(R.id.iv_dot, item == SettingType.FEEDBACK && hasMessage)
            }
        }

    /** A reply to the user's feedback is waiting (the feedback row shows a dot). */
    private var hasMessage = false

    /**
     * The base class's binding is nullable, so every method that writes views returns early when
     * this is null.
     */
    val mineBinding: FragmentMineBinding?
        get() = binding

    /**
     * Only stores the flag; rows already on screen keep their dot state until the list is bound
     * again, as showVip does with setNewData.
     */
    fun setHasMessage(hasMessage: Boolean) {
        this.hasMessage = hasMessage
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val binding = mineBinding ?: return
        binding.rvSetting.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnItemClickListener(this)
        binding.rvSetting.adapter = adapter
        binding.tvUserNameP.onClick { host()?.let { openCard(it) } }
        binding.imgUserIcon.onClick { host()?.let { openCard(it) } }
        binding.imgCopyId.onClick { copyUserId() }
        binding.imgMyWallet.onClick { host()?.let { UserServiceProvider.refreshUser(it) } }
        binding.tvMyWallet.onClick { host()?.let { UserServiceProvider.refreshUser(it) } }
        binding.tvMyWalletPay.onClick { host()?.let { RechargeServiceProvider.startRecharge(it) } }
        binding.tvPayMoneyButton.onClick { host()?.let { RechargeServiceProvider.startRecharge(it) } }
        binding.clUserInfoFreeContinueVip.onClick { openSubscribeManage() }
        binding.inviteFriendsButton.onClick {
            // Runs in the fragment's own lifecycleScope, not the view's, so the claim keeps going
            // if the view is destroyed and is cancelled only with the fragment.
            lifecycleScope.launch { GiftClaimCoroutine.claim(this@MeFragment) }
        }
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        // Tied to viewLifecycleOwner, so the observers are removed with the view and added once
        // for each new view instead of piling up.
        UserServiceProvider.getInfoLiveData().observe(viewLifecycleOwner) { showUser(it) }
        UserServiceProvider.getUserStateLiveData().observe(viewLifecycleOwner) { showWallet(it) }
        // feedback replies and language changes, for as long as this view lives
        val owner = viewLifecycleOwner
        // Both coroutines run in the view's lifecycleScope and are cancelled when the view is
        // destroyed; each collector gets the view owner, the STARTED state and this fragment.
        owner.lifecycleScope.launch { BalanceFlowCollector.collect(owner, Lifecycle.State.STARTED, this@MeFragment) }
        owner.lifecycleScope.launch { RefreshFlowCollector.collect(owner, Lifecycle.State.STARTED, this@MeFragment) }
        // Draws once from the values held now, without waiting for the observers to deliver.
        showUser(UserServiceProvider.getUserInfo())
        showWallet(UserServiceProvider.getPayInfo())
    }

    /**
     * Null when the fragment is detached or its activity is not an AppCompatActivity; callers then
     * skip their action.
     */
    private fun host(): AppCompatActivity? = activity as? AppCompatActivity

    /** A guest's card opens sign-in; a signed-in user's, the account page. */
    private fun openCard(activity: AppCompatActivity) {
        if (UserServiceProvider.isGuest()) LoginServiceProvider.openLoginPage(activity)
        else UserServiceProvider.openAccount(activity)
    }

    /** The user card; the wallet shows the user's balance until pay info comes. */
    private fun showUser(info: UserInfo?) {
        val binding = mineBinding ?: return
        // With no user, the name and both wallet figures show the placeholder string and the id is
        // blanked.
        if (info == null) {
            binding.tvUserName.text = getString(com.milafen.common.R.string.place_hold_str)
            binding.tvUserId.text = ""
            binding.tvGold.text = getString(com.milafen.common.R.string.place_hold_str)
            binding.tvShuQuan.text = getString(com.milafen.common.R.string.place_hold_str)
        } else {
            binding.tvUserName.text = info.nickname
            binding.tvUserId.text = getString(R.string.me_fragment_uid, info.uid.toString())
            // A null or empty image URL falls back to the default header image instead of calling
            // the loader.
            if (info.image_url.isNullOrEmpty()) {
                binding.imgUserIcon.setImageResource(R.mipmap.my_header_default)
            } else {
                GlideImageLoader.loadSimple(requireContext(), info.image_url, binding.imgUserIcon)
            }
            // Once pay info exists it owns the wallet figures, so the user's own balance shows
            // only while there is none. If balance has a fraction, toInt drops it: 12.9 shows as
            // 12.
            if (UserServiceProvider.getPayInfo() == null) {
                binding.tvGold.text = info.balance.toInt().toString()
                binding.tvShuQuan.text = info.couponValue.toString()
            }
        }
        // Runs on both branches, so even a null user rebuilds the panel and the rows.
        showVip()
    }

    private fun showWallet(payInfo: PayInfo?) {
        val binding = mineBinding ?: return
        // Without pay info or a login, the figures stay as showUser left them; here both figures
        // are cut to integers.
        if (payInfo != null && UserServiceProvider.isLogin()) {
            binding.tvGold.text = payInfo.balance.toInt().toString()
            binding.tvShuQuan.text = payInfo.couponValue.toInt().toString()
        }
        showVip()
    }

    /**
     * A running subscription shows its next charge (and adds the row that manages it); otherwise
     * the panel offers VIP, or says the user has it.
     */
    private fun showVip() {
        val binding = mineBinding ?: return
        // Read once, so the panel visibility, the texts and the row list all rest on the same
        // answer.
        val hpInfo = subscription()
        // Exactly one panel shows: the continue-VIP panel with a running subscription, the common
        // panel without one.
        binding.clUserInfoFreeContinueVip.visibility = if (hpInfo != null) View.VISIBLE else View.GONE
        binding.clUserInfoFreeCommonVip.visibility = if (hpInfo != null) View.GONE else View.VISIBLE
        if (hpInfo != null) {
            binding.title.text = getString(R.string.fragment_me_setting_subscribe_manage)
            binding.money.text = hpInfo.nextDurationMoney.toString()
        }
        // This label follows premium status, which is checked apart from whether a subscription is
        // running.
        binding.tvPayMoneyLeft.text = getString(
            if (UserServiceProvider.isPremium()) R.string.mine_show_google_pay_left_has_vip
            else R.string.mine_show_google_pay_left_need_vip
        )
        // A new list on every call: nine rows, or ten with the manage row first when a
        // subscription runs. CLEAR_CACHE, ABOUT and LOG_OUT are never added here.
        val rows = arrayListOf(
            SettingType.VIEWED_HISTORY, SettingType.MY_ROLE, SettingType.CHAT_HISTORY,
            SettingType.RECHARGE_HISTORY, SettingType.CONSUME_HISTORY, SettingType.FEEDBACK,
            SettingType.EMAIL, SettingType.LANGUAGE_SETTING, SettingType.SETTING
        )
        if (hpInfo != null) rows.add(0, SettingType.SUBSCRIBE_MANAGE)
        adapter.setNewData(rows)
    }

    /** The signed-in user's subscription while it runs (status 1); every user's pay info carries one. */
    private fun subscription(): HPInfo? =
        if (UserServiceProvider.isLogin()) UserServiceProvider.getPayInfo()?.hpInfo?.takeIf { it.status == 1 } else null

    private fun openSubscribeManage() {
        val activity = activity ?: return
        // Does nothing when no subscription is running, so a tap after it ends opens no dialog.
        subscription()?.let { SubscribeManageDialog(activity, it).show() }
    }

    private fun copyUserId() {
        // Without user info there is nothing to copy, and no toast is shown.
        val info = UserServiceProvider.getUserInfo() ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds only the numeric uid, under the label "uid".
        clipboard.setPrimaryClip(ClipData.newPlainText("uid", info.uid.toString()))
        showToastRes(R.string.fragment_me_copy_user_id)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Rows do nothing while there is no AppCompatActivity host.
        val activity = host() ?: return
        // Each row value goes to one destination; values with no branch, including those showVip
        // never lists, fall to the empty else.
        when (adapter?.getItem(position) as SettingType) {
            SettingType.SUBSCRIBE_MANAGE -> openSubscribeManage()
            SettingType.VIEWED_HISTORY -> UserServiceProvider.openSettings(activity)
            SettingType.MY_ROLE -> UserServiceProvider.openVipPage(activity)
            SettingType.CHAT_HISTORY -> UserServiceProvider.attachActivity(activity)
            SettingType.EMAIL -> sendEmail(activity)
            SettingType.RECHARGE_HISTORY -> UserServiceProvider.openUserPage(activity)
            SettingType.CONSUME_HISTORY -> UserServiceProvider.bindUser(activity)
            SettingType.FEEDBACK -> startActivity(Intent(activity, ActFeedback::class.java))
            SettingType.LANGUAGE_SETTING -> startActivity(Intent(activity, LanguageActivity::class.java))
            SettingType.SETTING -> startActivity(Intent(activity, SettingActivity::class.java))
            else -> {}
        }
    }

    /** The settings page's email intent: a mail app writes to the support address. */
    private fun sendEmail(activity: AppCompatActivity) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps, and the address
        // goes into EXTRA_EMAIL as the string array that extra expects.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(SettingType.EMAIL.content()))
        // When no app can take the intent, a toast is shown instead of starting an activity that
        // would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) startActivity(intent)
        else showToastRes(R.string.no_email)
    }
}
