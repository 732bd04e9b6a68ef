package app.navigation

/** A callback of one argument, chosen by [kind]: 22 is the search field's keyboard action, which has nothing to do since the list follows the text. */
class ByteToHex(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
