/*
 * Composables that draw the backups screen's top bar and the text inside its two cards.
 * BackupTopBar takes the screen's scroll behavior, so the large bar collapses as the content
 * scrolls. It passes enabled, title and loadFireAd to FireLottieAnimation in the actions slot. The
 * two card contents are ColumnScope extensions, so they can only be called inside a column such as
 * a card's content. All text uses AppFonts.fontFamily.
 */
package app.backup.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.composables.IconButtonContent
import android.view.View
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.common.FireLottieAnimation
import app.ui.theme.AppFonts
import com.bradelin.antledger.R
import util.ToastUtil

/** The backups screen's top bar: its title, the way back and the fire animation. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackupTopBar(scrollBehavior: TopAppBarScrollBehavior, view: View, navController: NavController, enabled: Boolean, title: String?, loadFireAd: () -> Unit) {
    // The visible title always comes from R.string.drawer_backups, and the title parameter only
    // reaches FireLottieAnimation. The navigation icon is an IconButtonContent, wrapped by
    // rememberComposableLambda so it is kept across recompositions, and invoked at once with the
    // current composer.
    LargeTopAppBar(
        title = { Text(stringResource(R.string.drawer_backups), fontFamily = AppFonts.fontFamily) },
        navigationIcon = { rememberComposableLambda(2146863050, true, IconButtonContent(view, navController, 1)).invoke(currentComposer, 0) },
        actions = { FireLottieAnimation(enabled, title, loadFireAd) },
        scrollBehavior = scrollBehavior,
    )
}

/** What a backup holds. */
@Composable
internal fun ColumnScope.BackupCardContent() {
    // The title has 4dp below it and the body has no top padding, so the two sit 4dp apart; the
    // body's 16dp bottom padding closes the card.
    Text(stringResource(R.string.backup_title), Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium, fontFamily = AppFonts.fontFamily)
    Text(stringResource(R.string.backup_text), Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp), fontFamily = AppFonts.fontFamily)
}

/** What a restore does. */
@Composable
internal fun ColumnScope.BackupOutlinedCardContent() {
    // This uses the same paddings as BackupCardContent, so the text in both cards lines up.
    Text(stringResource(R.string.restore_title), Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium, fontFamily = AppFonts.fontFamily)
    Text(stringResource(R.string.restore_text), Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp), fontFamily = AppFonts.fontFamily)
}
