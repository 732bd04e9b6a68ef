/*
 * Renders a reminder row with a label at the start and a Switch at the end. Toggling the switch
 * does not call onCheckedChange directly. Instead, the new value goes to a remembered
 * ScreenCallback built from the view, the callback, the launcher and the shared state, and that
 * object handles the change. The switch only displays the checked value it was constructed with,
 * so it moves only when the caller recomposes with a new one. While it is on, its thumb shows a
 * check icon.
 */
package ui.iconpicker

import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup.compose.ScreenCallback
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

class GoalReminderMenuContent(
    private val checked: Boolean,
    private val view: View,
    private val onCheckedChange: (Boolean) -> Unit,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val modifier: Modifier,
    private val state: MutableState<Any?>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.enable_reminder),
                fontSize = 16.sp,
                fontFamily = AppFonts.fontFamily,
            )
            // A weight of 1f takes all the leftover width. This keeps the label at the start and
            // the switch at the end even though the Row is centered.
            Spacer(Modifier.weight(1f))
            // The state is deliberately not a key of the remembered callback
            val callback = remember(view, onCheckedChange, launcher) {
                ScreenCallback(view, onCheckedChange, launcher, state, 2)
            }
            Switch(
                checked = checked,
                onCheckedChange = { callback(it) },
                modifier = modifier,
                thumbContent = if (checked) { { ComposableSingletons.checkIconLambda.invoke(currentComposer, 0) } } else null,
            )
        }
    }
}
