/*
 * Lays out a centred row of picker columns built from grouped items. Each `String` in a group
 * draws a `PickerSeparator`, and each `PickerItem` draws a `PickerListCompat` column. Entries of
 * any other type draw nothing. The row's measured width goes into a shared state that every column
 * receives as `widthPlaceHolder`. Every value change is reported with the item it came from.
 */
package app.ui.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import app.ui.picker.model.PickerItem
import app.ui.picker.model.PickerState
import com.bradelin.antledger.R

/**
 * `items` is a list of groups. With three groups, the ":" follows each `PickerItem` in groups 0
 * and 1 but not in group 2.
 */
@Composable
fun Picker(
    state: PickerState,
    hideSeparators: Boolean,
    items: List<List<Any>>,
    onValueChange: (PickerItem, Int) -> Unit,
) {
    // Holds the row's width in pixels. It is 0 until the first layout pass and is updated on every
    // later one.
    val widthLayout = remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .onGloballyPositioned { coordinates -> widthLayout.value = coordinates.size.width },
            verticalAlignment = Alignment.Bottom,
        ) {
            // A group holding several `PickerItem`s gets one ":" after each of them, not one per
            // group.
            items.forEachIndexed { itemGroupIndex, listItem ->
                listItem.forEach { item ->
                    when (item) {
                        is String -> {
                            PickerSeparator()
                        }
                        is PickerItem -> {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                PickerListCompat(
                                    state = state,
                                    item = item,
                                    widthPlaceHolder = widthLayout,
                                    onValueChange = { value -> onValueChange(item, value) },
                                )
                                // separator between groups, except after the last one
                                if (!hideSeparators && itemGroupIndex < (items.lastIndex)) {
                                    Text(
                                        ":",
                                        modifier = Modifier
                                            .clip(MaterialTheme.shapes.extraSmall)
                                            .padding(horizontal = dimensionResource(R.dimen.scd_small_75))
                                            .padding(top = dimensionResource(R.dimen.scd_normal_150)),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
