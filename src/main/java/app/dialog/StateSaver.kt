/*
 * Copies the current checked and locked state values into a SheetStateData that StateRestorer can
 * turn back into a SheetState.
 */
package app.dialog

import androidx.compose.runtime.saveable.SaverScope

object StateSaver : (SaverScope, SheetState) -> SheetStateData {
    override fun invoke(scope: SaverScope, value: SheetState): SheetStateData {
        return SheetStateData(value.checked.value, value.locked.value)

    }

}
