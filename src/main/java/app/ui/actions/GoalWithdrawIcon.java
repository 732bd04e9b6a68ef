/*
 * Draws one fixed icon as a singleton composable lambda: a vector resource with a string resource
 * as its content description, sized 20 and tinted with the theme's onSecondaryContainer color.
 * Work is skipped when the low two bits of the changed mask equal 2 and the composer allows
 * skipping. Trace events bracket the draw only while tracing runs.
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

public final class GoalWithdrawIcon implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no state, so one shared INSTANCE serves every call.
     */
    public static final GoalWithdrawIcon INSTANCE = new GoalWithdrawIcon();

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer $composer = (Composer) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1050491159, changed, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$GoalItemsKt.lambda$-1050491159.<anonymous> (GoalItems.kt:422)");
            }
            // Built the same way as the SwipeDeleteIcon family, except for size 20 instead of 21
            // and the onSecondaryContainer tint instead of onSurface.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230969, $composer, 6), StringResources_androidKt.stringResource(2131886193, $composer, 0), SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), app.compose.Members.getOnSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), $composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
