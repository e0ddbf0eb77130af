package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Appends [text] to what the view shows, drawn in [color]. */
fun TextView.setHighlightColor(text: String, color: Int) {
    val builder = SpannableStringBuilder(this.text)
    val start = builder.length
    builder.append(text)
    builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = builder
}

/** A yyyy-MM-dd date written the way the user's locale writes dates; null when it is no such date. */
fun String.getShowDate(): String? = try {
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(this)
    if (date == null) null else DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
} catch (e: ParseException) {
    null
}
