package helpers

/** Hash steps shared by the Compose values' hash codes. */
object ComposeNodeHelpers {
    /** [hash] with [value] added, times [multiplier]: a data class's next hash step. */
    @JvmStatic
    fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
