package unnamed

import com.milafen.common.model.VideoHistoryBean.HistoryItemBean

/**
 * The watch-history list that VideoHistoryBean.getHistory() holds: newest first, at most
 * [capacity] dramas. A drama watched again moves to the front instead of showing twice (items are
 * the same drama when their intent.gid is equal), and the oldest drama drops off when a new one
 * would go past the capacity.
 */
class LruCache(private val capacity: Int) {

    private val entries = ArrayList<HistoryItemBean>()

    /** The history, newest first, as a copy, so callers may walk it while the history changes. */
    @Synchronized
    fun items(): List<HistoryItemBean> = ArrayList(entries)

    /** Puts [item] at the front; its older entry for the same drama and any entry past the capacity are dropped. */
    @Synchronized
    fun put(item: HistoryItemBean) {
        entries.remove(item)
        entries.add(0, item)
        while (entries.size > capacity) {
            entries.removeAt(entries.size - 1)
        }
    }

    /** Drops the items the user has ticked (isSelect) on a history screen. */
    @Synchronized
    fun removeSelected() {
        entries.removeAll { it.isSelect }
    }
}
