package com.milafen.common.utils

import java.util.Locale

/**
 * The languages the app offers: one row each in the language screen, one page each in the
 * video-setting dialog. [language] is the name shown to the user, in that language itself;
 * [locale] is what gets applied and sent to the server.
 */
enum class LangType(val language: String, val locale: Locale) {
    E_ENGLISH("English", Locale.ENGLISH),
    E_SIMPLIFIED_CHINESE("简体中文", Locale.SIMPLIFIED_CHINESE),
    E_TRADITIONAL_CHINESE("繁體中文", Locale.TRADITIONAL_CHINESE)
}
