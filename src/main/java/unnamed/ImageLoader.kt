package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads cover images into image views with rounded corners, showing a placeholder while loading
 * and when the address fails.
 */
object ImageLoader {

    /** Loads [url] into [view], cropped to fill and with corners of [radiusDp] dp. */
    fun loadRounded(view: ImageView, context: Context, url: String?, placeholder: Int, radiusDp: Int) {
        val radiusPx = (radiusDp * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .transform(CenterCrop(), RoundedCorners(radiusPx))
            .into(view)
    }
}
