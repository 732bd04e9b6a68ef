/*
 * Defines shared composable lambdas for a screen: four row-scoped labels, each showing a string
 * resource in the app font family, and one animated-visibility body that shows
 * ArchiveAnimatedContent.
 */
package app.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppFonts

object ArchiveScreenLambdas {

    /**
     * As a val on an object, this is built once, so every caller receives the same lambda
     * instance.
     */
    val confirmLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886173), fontFamily = AppFonts.fontFamily)
    }

    /**
     * The AnimatedVisibilityScope receiver lets this be passed as animated content; the body never
     * uses the scope.
     */
    val animatedVisibilityBody: @Composable AnimatedVisibilityScope.() -> Unit = {
        ArchiveAnimatedContent()
    }

    /**
     * cancelLabel and secondCancelLabel show the same string resource, as do the two confirm labels.
     */
    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886165), fontFamily = AppFonts.fontFamily)
    }

    val secondCancelLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886165), fontFamily = AppFonts.fontFamily)
    }

    val secondConfirmLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886173), fontFamily = AppFonts.fontFamily)
    }
}
