package app.ui.common

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Closes a picker sheet, then reports the option of [values] that [selected] names in [options]; the
 * picker's rows launch it.
 */
class HideSheetCoroutine(
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
    private val options: Array<String>,
    private val values: Array<String>,
    private val selected: String,
    private val onSelect: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        hideSheetCoroutine(sheetState, visibleState, values, options, selected) { onSelect(options[it]) }
}
