package util

/** Amount input as typed, with a comma taken as the decimal point. */
object Amounts {
    fun parse(text: String): String = text.trim().replace(',', '.')
}
