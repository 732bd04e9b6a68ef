package app.dialog

import androidx.compose.runtime.saveable.SaverScope

object StateSaver : (SaverScope, SheetState2) -> SheetStateData {
    override fun invoke(scope: SaverScope, value: SheetState2): SheetStateData {
        return SheetStateData(value.checked.value, value.locked.value)

    }

}
