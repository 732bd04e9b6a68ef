/*
 * Supplies one fixed lazy-list item: a blank 16 dp spacer.
 */
package app.settings.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap before the About list's last row. */
object AboutExtraContent {
    /**
     * JvmField exposes instance to Java as a plain static field, with no getter.
     */
    @JvmField
    val instance: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
