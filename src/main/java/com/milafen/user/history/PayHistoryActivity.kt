/*
 * Shows recharge history on the shared refresh screen, feeding PayHistoryAdapter2 from
 * PayHistoryViewModel.dataList. When the list is empty, the empty view's button either closes the
 * screen or starts a recharge, whose result reloads the first page. RechargeServiceProvider is
 * registered with the activity in onCreate.
 */
package com.milafen.user.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.milafen.common.help.EasouHelp
import com.milafen.common.provider.RechargeServiceProvider
import com.milafen.user.R
import com.milafen.user.databinding.ActivityRefreshViewBinding
import unnamed.Analytics
import unnamed.ViewUtils.onClick

class PayHistoryActivity :
    BaseRefreshActivity<ActivityRefreshViewBinding, PayHistoryViewModel, PayHistoryAdapter2.ViewHolder>() {
    override fun createAdapter(): PayHistoryAdapter2 {
        return PayHistoryAdapter2(this)
    }

    override fun createEmptyView(): View {
        return layoutInflater.inflate(R.layout.topic_empty, null).apply {
            // EasouHelp.isPTypeTwo() picks the branch. When it is true, the button only finishes
            // the activity. Otherwise the recharge flow opens.
            findViewById<View>(R.id.ll_book_circle).onClick {
                if (EasouHelp.isPTypeTwo()) {
                    finish()
                } else {
                    RechargeServiceProvider.startRecharge(
                        this@PayHistoryActivity,
                        Observer<RechargeServiceProvider.PayResult> {
                            loadFirstPage()
                        },
                    )
                }
            }
            // Unlike the consume history screen, the button area stays visible here and is
            // relabelled to lead to payment.
            findViewById<TextView>(R.id.tv_no_data).text = getString(R.string.user_payrecord_empty)
            findViewById<TextView>(R.id.tv_book_circle).text = getString(R.string.user_goto_pay)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.titleBar.setMiddleText(R.string.pay_history)
        // The cast holds because createAdapter returns a PayHistoryAdapter2. setItems replaces the
        // contents on each non-null emission before a full redraw.
        viewModel.dataList.observe(this) {
            (adapter as PayHistoryAdapter2).apply {
                it?.let {
                    setItems(it)
                    notifyDataSetChanged()
                }
            }
        }
        Analytics.trackPage("钱包-充值记录")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the activity is fully created when it is handed to the
        // provider.
        RechargeServiceProvider.register(this)
    }
}
