/*
 * Holds the two composable slots of the widget configuration's top bar as fields, so a caller can
 * pass them straight into a top bar.
 */
package widget.config.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/** The widget configuration's top bar: its title and its back icon. */
object AppBarIcons {
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.widget_config_title), fontFamily = AppFonts.fontFamily) }

    @JvmField
    val navigationIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back)) }
}
