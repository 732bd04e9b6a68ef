package app.listener

/** Formats what is typed into an amount field: the amount's characters only. */
object InputFormatter {
    fun format(text: String): String = InputFilters.filterAmount(text)
}
