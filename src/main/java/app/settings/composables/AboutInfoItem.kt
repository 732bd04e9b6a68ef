/*
 * Supplies a lazy-list item that draws one settings row with an info icon, whose summary is a
 * resource format string filled with the literal "1.0.7".
 */
package app.settings.composables

import ads.bridge.SdkStartedCallback
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@JvmField
val lambda: @Composable LazyItemScope.() -> Unit = {
    val title = stringResource(2131886116)
    val summary = String.format(stringResource(2131886115), *arrayOf<Any?>("1.0.7"))
    val icon = Icons.Filled.Info
    val onClick = remember { SdkStartedCallback(7) }
    SettingsItem(title, summary, icon, onClick)
}
