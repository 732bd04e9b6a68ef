/*
 * Compares comparable values in natural order when direction is 0, and in reverse order for any
 * other direction.
 */
package comparators

internal class ComparableOrder<T : Comparable<T>>(private val direction: Int) : Comparator<T> {

    override fun compare(a: T, b: T): Int = when (direction) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    /**
     * Returns the shared singleton with the opposite direction instead of creating a new
     * comparator.
     */
    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<T> = when (direction) {
        0 -> REVERSE_ORDER as Comparator<T>
        else -> NATURAL_ORDER as Comparator<T>
    }

    companion object {
        @JvmField
        val NATURAL_ORDER = ComparableOrder<Comparable<Any>>(0)
        @JvmField
        val REVERSE_ORDER = ComparableOrder<Comparable<Any>>(1)
    }
}
