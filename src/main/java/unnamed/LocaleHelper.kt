package unnamed

import com.blankj.utilcode.util.LanguageUtils
import com.milafen.common.utils.LangType
import java.util.Locale

/** The locale the app is in, and the checks on it. */
object LocaleHelper {
    /**
     * The language the app shows: the one applied in the language screen, or, when none was
     * applied, the system language matched to the languages the app offers (LangType), so that
     * it compares equal to one of them.
     */
    @JvmStatic
    fun getSystemLocale(): Locale {
        LanguageUtils.getAppliedLanguage()?.let { return it }
        val system = LanguageUtils.getSystemLanguage()
        LangType.values().firstOrNull { it.locale == system }?.let { return it.locale }
        if (!isChineseLocale(system)) return Locale.ENGLISH
        // Traditional script, or a region that writes it, picks traditional Chinese.
        val traditional = system.script == "Hant" || system.country in setOf("TW", "HK", "MO")
        return if (traditional) Locale.TRADITIONAL_CHINESE else Locale.SIMPLIFIED_CHINESE
    }

    @JvmStatic
    fun isChineseLocale(locale: Locale): Boolean = locale.language == Locale.CHINESE.language
}
