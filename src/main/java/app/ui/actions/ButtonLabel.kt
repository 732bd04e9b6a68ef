/*
 * Renders a button's save label: the localized save string, uppercased, in semibold with the app
 * font and the theme's onSurface color.
 */
package app.ui.actions


import com.bradelin.antledger.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppFonts

object ButtonLabel {
    /**
     * As a RowScope extension operator, it is called with no arguments from inside a Row scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.save).uppercase(), // Ensuring the button text is uppercase
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.fontFamily
        )
    }
}
