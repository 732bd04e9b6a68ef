/*
 * Holds the congratulations screen's two composable contents as values built once, so the screen
 * passes the same lambda objects on every recomposition.
 */
package app.ui.congrats

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/** The congratulations screen's text and its button's label. */
object CongratsLambdas {
    /**
     * The message is centred, padded by 24 dp on each side, and set in the theme's small headline
     * style.
     */
    val congratsContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.congrats_text),
            Modifier.padding(24.dp),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
            fontFamily = AppFonts.fontFamily,
        )
    }

    /**
     * Typed as row content, so it fits a button's content slot.
     */
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.congrats_home), fontFamily = AppFonts.fontFamily) }
}
