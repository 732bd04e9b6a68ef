/*
 * Keeps each dialog button label as one shared composable lambda for a button's row content. Each
 * of the three labels defined here shows a string resource in the app font.
 */
package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/** The labels of the dialogs' buttons that the screens' label holders share. */
object DialogLabels {
    @JvmField
    val cancel: @Composable RowScope.() -> Unit = app.settings.composables.SettingsButtonLambdas.textButtonText

    @JvmField
    val delete: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.swipe_delete), fontFamily = AppFonts.fontFamily) }

    @JvmField
    val addMoney: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.goal_item_deposit), fontFamily = AppFonts.fontFamily) }

    @JvmField
    val removeMoney: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.goal_item_withdraw), fontFamily = AppFonts.fontFamily) }
}
