package unnamed

/**
 * Tidies text from the server for one-line titles: no surrounding blanks, runs of blanks and line
 * breaks become single spaces, and a missing text becomes empty.
 */
object TextFormatter {

    fun format(text: String?): String = text?.trim()?.replace(Regex("\\s+"), " ") ?: ""
}
