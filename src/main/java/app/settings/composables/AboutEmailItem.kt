/*
 * Adds an about-screen list entry with the email label, a fixed address as its subtitle, and an
 * AppLinkAction of kind 4 as its action.
 */
package app.settings.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.actions.AppLinkAction
import com.bradelin.antledger.R

@Composable
fun LazyItemScope.AboutEmailItem(context: Context) {
    // Unlike the other about items, the subtitle is a literal rather than a string resource, so it
    // is not localized.
    AboutItem(
        stringResource(R.string.about_option_email),
        "contact@mail.example",
        Icons.Filled.Email,
        remember(context) { AppLinkAction(context, 4) },
    )
}
