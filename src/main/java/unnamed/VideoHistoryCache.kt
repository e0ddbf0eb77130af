package unnamed

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.milafen.common.model.MediaSummary
import com.milafen.common.model.SelectProduct
import com.milafen.common.model.VideoHistoryBean
import com.milafen.common.model.VideoHistoryBean.HistoryItemBean
import com.tencent.mmkv.MMKV

/**
 * The local watch history, kept in MMKV: the one store that the history screens, the user service
 * (UserServiceProvider.getHistory / getHistoryItem / saveHistoryItem) and the player read and
 * write. It holds the history items as JSON, newest first; [load] rebuilds a VideoHistoryBean from
 * them, whose history list ([LruCache]) keeps the order and the capacity.
 */
object VideoHistoryCache {

    private const val KEY = "video_history"

    // The screens' selection state (SelectProduct) is not stored: SelectProduct.object may point
    // back at the item itself, and a reloaded history starts with nothing selected.
    private val gson: Gson = GsonBuilder()
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean =
                f.declaringClass == SelectProduct::class.java

            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        })
        .create()

    private val itemListType = object : TypeToken<List<HistoryItemBean>>() {}.type

    /**
     * The stored history, or null when none was ever stored; a save that left no items gives a bean
     * with an empty history (whose getQueueHistorys is null), as the screens expect after a delete.
     */
    @Synchronized
    fun load(): VideoHistoryBean? {
        val json = MMKV.defaultMMKV().decodeString(KEY) ?: return null
        val items: List<HistoryItemBean?> = try {
            gson.fromJson(json, itemListType)
        } catch (e: JsonParseException) {
            null
        } ?: return null
        val bean = VideoHistoryBean()
        // Stored newest first; put moves each to the front, so they go in oldest first.
        items.asReversed().forEach { item ->
            if (item?.intent != null) bean.history.put(item)
        }
        return bean
    }

    /**
     * Stores the history list of [bean] as it is now, replacing the stored one; items the user
     * ticked for deletion (isSelect) are left out, so the watch-history screen deletes by saving.
     */
    @Synchronized
    fun save(bean: VideoHistoryBean?) {
        bean ?: return
        MMKV.defaultMMKV().encode(KEY, gson.toJson(bean.history.items().filter { !it.isSelect }, itemListType))
    }

    /** Adds a watched drama to the front of the stored history; an item without an intent (no gid) is ignored. */
    @Synchronized
    fun add(item: HistoryItemBean?) {
        if (item?.intent == null) return
        val bean = load() ?: VideoHistoryBean()
        bean.history.put(item)
        save(bean)
    }

    /** Records that episode [sort] of the drama [info] is being watched now. */
    fun add(info: MediaSummary, sort: Int) {
        val item = HistoryItemBean()
        item.intent = HistoryItemBean.IntentBean().apply {
            gid = info.gid.toInt()
            nid = info.nid.toInt()
            this.sort = sort
        }
        item.cover = HistoryItemBean.CoverBean().apply {
            icon = info.imgUrl
            name = info.name
            desc = info.desc
            category = info.category
            auther = info.author
            // The history rows show the progress from this, e.g. "2/4" for episode 2 of 4.
            update = "$sort/${info.episodeCount}"
            episodeCount = info.episodeCount
            status = info.status
            foreshow = info.foreshow
            playletCharge = info.playletCharge
            // The screens order the history by this time, newest first.
            time = System.currentTimeMillis()
        }
        add(item)
    }

    /** The stored item of the drama [gid], or null when it is not in the history. */
    fun getHistoryItem(gid: Long): HistoryItemBean? =
        load()?.history?.items()?.firstOrNull { it.intent?.gid?.toLong() == gid }

    /** Removes the items the user ticked in [bean] (isSelect) and stores what is left. */
    @Synchronized
    fun deleteSelected(bean: VideoHistoryBean?) {
        bean ?: return
        bean.history.removeSelected()
        save(bean)
    }
}
