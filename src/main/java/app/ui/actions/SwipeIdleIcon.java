/*
 * Draws one fixed swipe-action icon as a shared composable lambda. It uses the vector resource
 * that SwipeAlignmentProvider returns for Settled, a string resource as content description, size
 * 21 and the theme's onSurface tint.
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

public final class SwipeIdleIcon implements kotlin.jvm.functions.Function2 {
    public static final SwipeIdleIcon INSTANCE = new SwipeIdleIcon();

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer $composer = (Composer) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        // Low two bits equal to 2 plus a skipping composer means skipToGroupEnd; for example 10 &
        // 3 = 2 skips and 9 & 3 = 1 draws.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1621747283, changed, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$GoalItemsKt.lambda$-1621747283.<anonymous> (GoalItems.kt:212)");
            }
            // Differs from its two swipe siblings only in its vector and string resource ids and
            // its trace key.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230976, $composer, 6), StringResources_androidKt.stringResource(2131886257, $composer, 0), SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(21)), app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), $composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
