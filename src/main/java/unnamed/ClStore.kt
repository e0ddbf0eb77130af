package unnamed

import com.tencent.mmkv.MMKV

/** Keeps the server-given "cl" value (channel/link id) in MMKV. */
object ClStore {
    private const val KEY = "key_cl_store"

    fun clear() {
        MMKV.defaultMMKV().remove(KEY)
    }

    /** A null value leaves nothing stored. */
    fun save(cl: String?) {
        if (cl == null) clear() else MMKV.defaultMMKV().encode(KEY, cl)
    }
}
