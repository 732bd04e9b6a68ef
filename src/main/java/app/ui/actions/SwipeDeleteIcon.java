/*
 * Draws one fixed swipe-action icon as a shared composable lambda. It uses the vector resource
 * also returned for StartToEnd by SwipeAlignmentProvider, a string resource as content
 * description, size 21 and the theme's onSurface tint.
 */
package app.ui.actions;

import app.compose.SizeKt;
import app.compose.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import app.compose.Dp;

public final class SwipeDeleteIcon implements kotlin.jvm.functions.Function2 {
    public static final SwipeDeleteIcon INSTANCE = new SwipeDeleteIcon();

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer $composer = (Composer) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        // Skips to the group end when the low two bits of the mask are 2 and the composer is
        // skipping; for example 6 & 3 = 2 skips, while 0 & 3 = 0 draws.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end run only while tracing is active, bracketing the icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1198820379, changed, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$GoalItemsKt.lambda$-1198820379.<anonymous> (GoalItems.kt:228)");
            }
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230973, $composer, 6), StringResources_androidKt.stringResource(2131886192, $composer, 0), SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(21)), app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), $composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
