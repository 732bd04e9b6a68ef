package app.listener

/** Filters for what a text field takes. */
object InputFilters {
    /** The digits of [input] and its first decimal point (a comma counts as one). */
    fun filterAmount(input: String): String {
        val text = input.replace(',', '.').filter { it.isDigit() || it == '.' }
        val point = text.indexOf('.')
        return if (point < 0) text else text.substring(0, point + 1) + text.substring(point + 1).replace(".", "")
    }
}
