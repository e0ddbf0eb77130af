package com.milafen.user.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milafen.common.model.ConsumeHistoryData

/**
 * Lists consumption records. The rows are laid out and filled by PayHistoryAdapter's record
 * formatting; this adapter owns the list the screen replaces.
 */
class ConsumeHistoryAdapter : RecyclerView.Adapter<ConsumeHistoryAdapter.ViewHolder>() {

    private val rows = PayHistoryAdapter()

    /** Replaces all records; the caller redraws afterwards. */
    fun replaceItems(list: List<ConsumeHistoryData.Item>) {
        rows.setData(list)
    }

    override fun getItemCount(): Int = rows.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(rows.onCreateViewHolder(parent, viewType))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        rows.bindPayItem(holder.row, position)
    }

    class ViewHolder(val row: PayHistoryAdapter.PayHistoryViewHolder) : RecyclerView.ViewHolder(row.itemView)
}
