/*
 * Adds an about-screen list entry showing the description title and text, with an AppLinkAction of
 * kind 2 as its click action.
 */
package app.settings.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.actions.AppLinkAction
import com.bradelin.antledger.R

@Composable
fun LazyItemScope.AboutDescriptionItem(context: Context) {
    // The action is remembered per context, so recomposition reuses one instance until the context
    // changes.
    AboutItem(
        stringResource(R.string.about_option_description),
        stringResource(R.string.about_description_description),
        Icons.Filled.Description,
        remember(context) { AppLinkAction(context, 2) },
    )
}
