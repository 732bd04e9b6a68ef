package app.ui.common

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Hides the sheet, waits for its animation, then applies the selection on the main thread.
suspend fun hideSheetCoroutine(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    descList: Array<String>,
    iconList: Array<String>,
    content: String,
    onDescChange: (Int) -> Unit,
) {
    sheetState.hide()
    delay(300)
    withContext(Dispatchers.Main) {
        val index = descList.indexOf(content)
        // The index comes from descList but must also fit iconList; a missing entry gives -1 and
        // is skipped.
        if (index in iconList.indices) {
            onDescChange(index)
        }
        showSheet.value = false
    }
}
