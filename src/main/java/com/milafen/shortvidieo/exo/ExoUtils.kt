package com.milafen.shortvidieo.exo

import android.content.Context
import androidx.media3.datasource.DataSource

/** Shortcuts to the player's network stack. */
object ExoUtils {
    /** The HTTP source the player uses (timeouts, headers, media-key handling). */
    @JvmStatic
    fun createHttpDataSourceFactory(context: Context): DataSource.Factory =
        MediaSourceFactory.utils.createHttpDataSourceFactory(context)
}
