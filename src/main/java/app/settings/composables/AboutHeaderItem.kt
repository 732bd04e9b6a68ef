/*
 * Renders one header row for a lazy list. Two string resources become the title and subtitle, and
 * they are passed to ScreenHeaderContent with the filled Web icon and a click action.
 */
package app.settings.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Web
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.actions.AppLinkAction

class AboutHeaderItem(private val context: Context) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val title = stringResource(2131886109)
        val subtitle = stringResource(2131886254)
        val icon = Icons.Filled.Web
        // Keyed on context, so one action object outlives recompositions and is rebuilt only when
        // the context changes.
        val onClick = remember(context) { AppLinkAction(context, 5) }
        ScreenHeaderContent(title, subtitle, icon, onClick)
    }
}
