/*
 * Shows the currency picker sheet and filters its list as the search text changes. A tap on a code
 * hands the code, the sheet state and the visibility flag to a sheet action.
 */
package app.ui.picker

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.common.CurrencyPickerData
import app.ui.common.CurrencyPickerSheet
import app.ui.common.SheetContentAction

/**
 * The currency picker: a sheet, shown while [showState] is true, listing the currency codes that
 * match the search; a picked code reaches [onSelect] once the sheet is closed.
 */
@Composable
fun CurrencyPicker(selectedCode: String, data: CurrencyPickerData, showState: MutableState<Boolean>, onSelect: (String) -> Unit) {
    // Returning early drops the remembered sheet state and query, so each opening starts at full
    // height with an empty search.
    if (!showState.value) return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val queryState = remember { mutableStateOf("") }
    val query = queryState.value.trim()
    // The trimmed query matches a code, or the name at the same index, ignoring case; " eur "
    // would keep a code "EUR". An empty query keeps every code. The names list must be at least as
    // long as the codes list.
    val options = ArrayList(data.currencyValues.filterIndexed { i, code ->
        query.isEmpty() || code.contains(query, true) || data.currencyNames[i].contains(query, true)
    })
    ModalBottomSheet(onDismissRequest = { showState.value = false }, sheetState = sheetState) {
        // The sheet is given the untrimmed query, so the field shows exactly what was typed. The
        // call returns content that is run in the sheet's column scope.
        CurrencyPickerSheet(
            scope, sheetState, queryState, data.currencyValues, data.currencyNames, selectedCode,
            onClose = { showState.value = false },
            query = queryState.value,
            onQueryChange = { queryState.value = it },
            options = options,
            onOptionSelect = { code ->
                SheetContentAction(scope, sheetState, showState, data.currencyValues, data.currencyValues, code, onSelect, 0).invoke()
            },
        )(this)
    }
}
