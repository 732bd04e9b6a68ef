/*
 * Shows a date-time as text in a full-width clickable card, formatted with a caller-supplied
 * formatter, and plays haptic feedback before running the caller's click action.
 */
package app.ui.common

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun DateTimeCard(
    selectedDateTime: LocalDateTime,
    dateTimeStyle: () -> DateTimeFormatter,
    onClick: () -> Unit
) {
    val view = LocalView.current
    // Click handler is remembered per view and callback
    val handleClick = remember(onClick, view) {
        {
            // The VIRTUAL_KEY feedback fires before onClick, so the tap is felt even if the
            // callback does slow work.
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            onClick()
        }
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 8.dp)
            .clickable(onClick = handleClick)
    ) {
        // dateTimeStyle is invoked on every recomposition, and the formatter it returns alone
        // decides the shown text.
        Text(text = selectedDateTime.format(dateTimeStyle()))
    }
}
