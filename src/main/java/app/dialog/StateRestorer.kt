/*
 * Rebuilds a SheetState from saved SheetStateData, reversing StateSaver.
 */
package app.dialog

object StateRestorer : Function1<SheetStateData, SheetState> {
    override fun invoke(value: SheetStateData): SheetState {
        return SheetState(value.checked, value.locked)
    }
}
