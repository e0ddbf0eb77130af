/*
 * Shows the half-price pay screen: the price line is filled from the stored half gold value, the
 * privilege button opens a notice dialog that can lead to the pay activity, and while started the
 * screen listens on the event bus for gold refresh and close events. initView and the refresh
 * collector render the same formatted string, so a refresh event replaces the initial value.
 * onStart cancels any earlier collector jobs before launching new ones, so each start leaves one
 * collector per event.
 */
package com.milafen.recharge.client

import android.app.Dialog
import android.text.Html
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.Job
import com.milafen.common.help.EasouHelp
import com.milafen.recharge.R
import com.milafen.recharge.databinding.ActivityHalfPayLayoutBinding
import unnamed.UiEvent
import unnamed.EventBus

class HalfPayActivity : BaseActivity<ActivityHalfPayLayoutBinding>() {

    /**
     * Kept so the next onStart can cancel these collectors before launching replacements.
     */
    private var freshGoldJob: Job? = null
    private var onlyCloseJob: Job? = null

    override fun getViewBinding(): ActivityHalfPayLayoutBinding =
        ActivityHalfPayLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        val gold = EasouHelp.getHalfGold()
        // The gold value fills the placeholder in half_pay_set_info, and Html.fromHtml renders any
        // markup in the result.
        binding.price.text =
            Html.fromHtml(String.format(getString(R.string.half_pay_set_info), gold))
    }

    override fun initEvent() {
        binding.btnPrivilege.setOnClickListener { view ->
            DialogUtil.showHvipNotice(
                this,
                DialogUtil.NoticeType.ZHOU_PAY_DIALOG,
                object : DialogUtil.NoticeViewClickListener {
                    override fun onClick(view: View, dialog: Dialog, data: Int) {
                        super.onClick(view, dialog, data)
                        // Only a dialog result equal to DIALOG_COUNT opens the pay activity; the
                        // dialog is dismissed for every result.
                        if (data == DIALOG_COUNT) PayProvider.showPayActivity()
                        dialog.dismiss()
                    }
                })
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the shared isExit flag on FreshHelper's instance each time the activity starts.
        FreshHelper.instance.isExit = false
        // Without these cancels, every stop and start cycle would add another collector on the
        // same flow, so one event would update the price or call finish more than once.
        freshGoldJob?.cancel()
        onlyCloseJob?.cancel()
        // Each event is only handled while the lifecycle is at least in the given state
        freshGoldJob = lifecycleScope.launchWhenStarted {
            EventBus.flowFor(UiEvent.HalfPayActivityFreshGoldEvent::class.java.simpleName)
                .collect {
                    lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                        // The flow is looked up by the class's simple name, so the emitted value
                        // is still type-checked before its gold is read.
                        if (it is UiEvent.HalfPayActivityFreshGoldEvent)
                            binding.price.text = Html.fromHtml(
                                String.format(getString(R.string.half_pay_set_info), it.gold)
                            )
                    }
                }
        }
        onlyCloseJob = lifecycleScope.launchWhenStarted {
            EventBus.flowFor(UiEvent.HalfPayActivityOnlyCloseEvent::class.java.simpleName)
                .collect {
                    lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                        if (it is UiEvent.HalfPayActivityOnlyCloseEvent) finish()
                    }
                }
        }
    }
}
