package app.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppFonts

/**
 * Each lambda is an object property, so it is created once and the same instance is reused on
 * every composition.
 */
object ArchiveScreenLambdas {

    val filledTonalButtonOne: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886173), fontFamily = AppFonts.fontFamily)
    }

    val animatedVisibilityBody: @Composable AnimatedVisibilityScope.() -> Unit = {
        ArchiveAnimatedContent()
    }

    /**
     * textButtonOne and textButtonTwo show the same string resource, as do the two filled tonal
     * lambdas.
     */
    val textButtonOne: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886165), fontFamily = AppFonts.fontFamily)
    }

    val textButtonTwo: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886165), fontFamily = AppFonts.fontFamily)
    }

    val filledTonalButtonTwo: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131886173), fontFamily = AppFonts.fontFamily)
    }
}
