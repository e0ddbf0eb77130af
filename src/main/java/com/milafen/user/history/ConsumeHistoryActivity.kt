/*
 * Shows the consume history list on a pull-to-refresh screen built on BaseRefreshActivity, filling
 * the adapter made here from the view model's dataList. The empty view reuses a shared layout with
 * its action area hidden.
 */
package com.milafen.user.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milafen.user.R
import com.milafen.user.databinding.ActivityRefreshViewBinding
import unnamed.Analytics

class ConsumeHistoryActivity :
    BaseRefreshActivity<ActivityRefreshViewBinding, ConsumeHistoryViewModel, ConsumeHistoryAdapter.ViewHolder>() {
    override fun createAdapter(): RecyclerView.Adapter<*> {
        return ConsumeHistoryAdapter()
    }

    override fun createEmptyView(): View {
        // With a null parent, the inflater drops the layout params of the root of topic_empty.
        return layoutInflater.inflate(R.layout.topic_empty, null).apply {
            findViewById<View>(R.id.ll_book_circle).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_data).setText(R.string.no_expenses)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.titleBar.setMiddleText(R.string.consume_history)
        // The cast holds because createAdapter returns a ConsumeHistoryAdapter. Each non-null
        // emission replaces every item and redraws the whole list, so the observer never merges
        // pages itself.
        viewModel.dataList.observe(this) {
            (adapter as ConsumeHistoryAdapter).apply {
                it?.let {
                    replaceItems(it)
                    notifyDataSetChanged()
                }
            }
        }
        Analytics.trackPage("钱包-消费记录")
    }
}
