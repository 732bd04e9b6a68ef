package app.ui.common

/** Hands [value] to [onSelect]; kind 1 is a radio row's choice. */
class ValueAction(private val kind: Int, private val value: String, private val onSelect: (String) -> Unit) : () -> Unit {
    override fun invoke() = onSelect(value)
}
