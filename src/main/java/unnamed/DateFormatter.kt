package unnamed

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics

/**
 * Readies already formatted text (dates, times, sizes, counts such as "1.2K") for display: in a
 * right-to-left locale it is wrapped so that it keeps its left-to-right order.
 */
object DateFormatter {

    @JvmStatic
    fun format(text: String): String = BidiFormatter.getInstance().unicodeWrap(text, TextDirectionHeuristics.LTR)
}
