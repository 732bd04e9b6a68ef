/*
 * Builds the icon picker content: a header, an icon selector, and a row with a dismiss button and
 * a confirm button. Choosing and confirming are separate steps. Tapping an icon only writes it
 * into the view model's iconsState.currentIcon through InputUpdateLambda. The confirm button then
 * reads currentIcon back from pickerState and passes it to onIconPicked. The dismiss button only
 * sets showState to false.
 */
package ui.iconpicker

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.goal.input.IconItem
import app.goal.input.IconsState
import app.ui.callbacks.SwitchCallback
import com.bradelin.antledger.ui.screens.input.InputViewModel
import kotlinx.coroutines.CoroutineScope

// Icon picker sheet content: the picker header, the icon selector and a row with two action buttons
@Composable
fun IconPickerDialog(
    viewModel: InputViewModel,
    context: Context,
    pickerState: State<IconsState>,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    showState: MutableState<Boolean>,
    onIconPicked: (IconItem?) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(0.99f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IconPickerParts.IconPickerHeader(viewModel, SwitchCallback(2, viewModel, context))
            Spacer(Modifier.height(18.dp))
            // Reading pickerState.value during composition subscribes this composable, so it
            // recomposes whenever iconsState changes. The selector then receives the fresh
            // IconsState.
            val selectedIcon = pickerState.value
            // Index 0 makes InputUpdateLambda cast the selected value to IconItem and copy it into
            // iconsState.currentIcon.
            IconPickerParts.IconSelector(selectedIcon, InputUpdateLambda(viewModel, 0))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes all leftover width, which pushes both buttons to the
                // right end of the row.
                Spacer(Modifier.weight(1f))
                // Dismissing only hides the picker. The icon last tapped stays in
                // iconsState.currentIcon.
                TextButton(onClick = { showState.value = false }) {
                    TextButtonContent()
                }
                Spacer(Modifier.width(10.dp))
                // The click reads pickerState.value at tap time, not the captured selectedIcon, so
                // it gets the latest state. currentIcon may be null, which the IconItem? parameter
                // of onIconPicked accepts.
                FilledTonalButton(
                    onClick = {
                        onIconPicked(pickerState.value.currentIcon)
                    },
                    colors = ButtonDefaults.filledTonalButtonColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
                    ),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    TonalButtonContent()
                }
            }
            Spacer(Modifier.height(10.dp))
        }
    }
}
