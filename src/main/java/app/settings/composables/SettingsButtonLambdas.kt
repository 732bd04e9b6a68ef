/*
 * Holds four shared composable lambdas that label settings-dialog buttons with a confirm, export
 * or cancel string. Their RowScope receiver fits the content slot of Material 3 buttons, so a
 * caller passes one directly as button content.
 */
package app.settings.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bradelin.antledger.R
import app.ui.theme.AppFonts

// Label content for the buttons of the settings dialogs.
internal object SettingsButtonLambdas {
    @JvmField
    val filledTonalButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.confirm))
    }

    @JvmField
    val filledTonalButtonTextAlt: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.txt_export),
            fontFamily = AppFonts.fontFamily
        )
    }

    @JvmField
    val textButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            fontFamily = AppFonts.fontFamily
        )
    }

    /**
     * This cancel label matches textButtonText except that it keeps the theme's default font
     * instead of AppFonts.
     */
    @JvmField
    val textButtonTextAlt: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
