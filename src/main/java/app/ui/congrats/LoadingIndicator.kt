/*
 * Draws the lock screen as a centred column: a lock icon and a title, then an unlock button. The
 * authentication request runs once when the screen enters composition and again on each button
 * tap. What that request does, and when this screen goes away, is left to the caller's callback.
 */
package app.ui.congrats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/** The lock screen shown while the app lock is on: it asks for authentication at once, and again on a tap. */
object LoadingIndicator {
    /**
     * Lets Kotlin callers write LoadingIndicator(onAuthRequest), while Java calls the static
     * render.
     */
    @Composable
    operator fun invoke(onAuthRequest: () -> Unit) = render(onAuthRequest)

    @JvmStatic
    @Composable
    fun render(onAuthRequest: () -> Unit) {
        // The Unit key keeps the effect from restarting on recomposition; it runs again only if
        // the screen leaves composition and comes back.
        LaunchedEffect(Unit) { onAuthRequest() }
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Emits its icon and title straight into this column, so they stack above the button.
            LoadingIndicatorContent()
            Spacer(Modifier.height(24.dp))
            FilledTonalButton(onClick = onAuthRequest) {
                Text(stringResource(R.string.app_lock_unlock), fontFamily = AppFonts.fontFamily)
            }
        }
    }

    @JvmStatic
    @Composable
    fun LoadingIndicatorContent() {
        // No description, since the title below already names the screen.
        Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.app_lock_title), fontFamily = AppFonts.fontFamily, style = MaterialTheme.typography.titleLarge)
    }
}
