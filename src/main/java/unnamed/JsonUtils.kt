package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** JSON parsing on Gson for payloads that may be missing or malformed (push extras, H5 bridge data, server bodies). */
object JsonUtils {

    private val gson = Gson()

    /** Parses [json] into [type]; null when the text is null, blank or not valid JSON for that type. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
