package app.navigation

/**
 * A callback of one argument, chosen by [kind]: 22 is the search field's keyboard action, which has nothing to do
 * since the list follows the text; 28 is a slide's start offset, twice the height above.
 */
class IntCallback(private val kind: Int) : (Any?) -> Int {
    override fun invoke(value: Any?): Int = if (kind == 28) -(value as Int) * 2 else 0
}
