package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView

/** TextView helpers for text made of differently sized parts. */
object TextViewUtils {

    /** Sets [text] in a spannable buffer, so parts appended later keep their own styles. */
    @JvmStatic
    fun setTextWithStyle(textView: TextView, text: CharSequence) {
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }

    /** Appends [text] at [scale] times the view's text size. */
    @JvmStatic
    fun appendScaledText(textView: TextView, text: CharSequence, scale: Float) {
        val part = SpannableString(text)
        part.setSpan(RelativeSizeSpan(scale), 0, part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(part)
    }
}
