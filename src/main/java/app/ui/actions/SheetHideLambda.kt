package app.ui.actions

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Hides the sheet, waits 300 ms, then sets the visibility state to false. */
class SheetHideLambda(
    private val sheetState: SheetState,
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** As the icon picker's back and confirm actions build it ([kind] 4 and 5: the same hiding). */
    constructor(sheetState: SheetState, visible: MutableState<Boolean>, completion: Continuation<*>?, kind: Int) : this(sheetState, visible)

    /**
     * Cancellation during hide() or the delay leaves visible true.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        sheetState.hide()
        delay(300L)
        // Cleared only after hide() returns and 300 ms have passed.
        visible.value = false
    }
}
