@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.pickers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.maxkeppeker.sheets.core.models.base.SelectionButton

/**
 * The button's textRes, else the given text; a button with neither throws when the label is
 * composed, not when this lambda is built.
 */
fun selectionButtonLabel(button: SelectionButton, text: String?): @Composable RowScope.() -> Unit = {
    val textRes = button.textRes
    Text(if (textRes != null) stringResource(textRes) else text
        ?: throw IllegalStateException("Please correct your setup. The text is missing for a button."))
}
