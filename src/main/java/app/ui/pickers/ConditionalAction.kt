/*
 * A no-argument check that, when built as selected, runs its action, calls clearIfUnlocked on the
 * sheet and returns true; otherwise it returns false.
 */
package app.ui.pickers

import app.dialog.SheetState

class ConditionalAction(
    private val isSelected: Boolean,
    private val action: () -> Unit,
    private val settings: SheetState,
) : () -> Boolean {

    override fun invoke(): Boolean {
        if (isSelected) {
            action.invoke()
            settings.clearIfUnlocked()
            return true
        }
        return false
    }
}
