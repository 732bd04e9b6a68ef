/*
 * Holds two reusable composable button contents: a localized label in the app font, and a fixed
 * "OK" label. As object values, they are created once and shared.
 */
package app.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bradelin.antledger.R
import app.ui.theme.AppFonts

object ComposableLambdas {
    val currencyButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.pixel_gear_currency_button),
            fontFamily = AppFonts.fontFamily,
        )
    }

    val tipCardOkButton: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
}
