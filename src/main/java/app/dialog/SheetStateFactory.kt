/*
 * Each call creates a new SheetState from the checked and locked values captured at construction.
 */
package app.dialog

class SheetStateFactory(
    private val checked: Boolean,
    private val locked: Boolean
) : Function0<SheetState> {
    override fun invoke(): SheetState = SheetState(checked, locked)
}
