package f5

/** Array helpers: [L] tells whether [item] is in [array]. */
object p_2 {
    fun <T> L(array: Array<out T>, item: T): Boolean = item in array
}
