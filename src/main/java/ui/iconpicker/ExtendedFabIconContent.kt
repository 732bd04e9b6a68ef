/*
 * A singleton holds a composable RowScope extension that lays out a vector icon followed by a text
 * label, both tinted with the theme's onPrimary color. The `instance` field wraps that extension
 * in a lambda, so callers that need a plain `RowScope.() -> Unit` value can pass it. The lambda's
 * RowScope receiver is what lets it call `invoke()`.
 */
package ui.iconpicker


import app.ui.theme.AppFonts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

// Content of the input screen's extended floating action button: icon, 8.dp spacer and label
object ExtendedFabIconContent {
    /** The content as a lambda, for the Java singletons. */
    @JvmField
    val instance: @Composable RowScope.() -> Unit = { invoke() }

    /**
     * Draws its own nested Row inside the caller's RowScope, so this Row arranges the icon and
     * label, not the caller's.
     */
    @Composable
    operator fun RowScope.invoke() {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative and rely on the label.
                androidx.compose.material3.Icon(
                    imageVector = ImageVector.vectorResource(2131230980),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onPrimary
                )

                Spacer(Modifier.width(8.dp))
                // The 2.dp top padding moves the label down because the Row aligns its children to
                // the top instead of centering them.
                Text(
                    stringResource(2131886290),
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontFamily = AppFonts.fontFamily
                )

            }
    }
}
