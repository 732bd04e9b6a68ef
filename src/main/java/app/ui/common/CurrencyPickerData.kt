package app.ui.common

/**
 * Data class representing the currency picker data.
 *
 * @property currencyNames an array of currency names.
 * @property currencyValues an array of currency values.
 */
data class CurrencyPickerData(
    val currencyNames: Array<String>,
    val currencyValues: Array<String>,
) {
    /**
     * The generated data-class equals would compare arrays by reference. Comparing contents makes
     * two pickers with the same elements in the same order equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CurrencyPickerData

        if (!currencyNames.contentEquals(other.currencyNames)) return false
        if (!currencyValues.contentEquals(other.currencyValues)) return false

        return true
    }

    /**
     * Uses content hashes so the result stays consistent with the content-based equals.
     */
    override fun hashCode(): Int = currencyNames.contentHashCode() * 31 + currencyValues.contentHashCode()

    override fun toString(): String =
        "CurrencyPickerData(currencyNames=" + currencyNames.contentToString() +
            ", currencyValues=" + currencyValues.contentToString() + ")"
}
