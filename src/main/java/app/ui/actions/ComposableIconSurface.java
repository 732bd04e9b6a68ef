package app.ui.actions;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.unit.Dp;

public final class ComposableIconSurface implements s5.e {
    public static final ComposableIconSurface INSTANCE = new ComposableIconSurface();

    /**
     * Draws a 21 dp icon tinted onSurface. The vector id matches the Settled icon in
     * SwipeAlignmentProvider, so the two must change together.
     */
    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer $composer = (Composer) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        // Emission is skipped only when bits 0 and 1 signal no changed input and the composer is
        // currently skipping.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The tracing calls are cheap no-ops unless a trace is running. Start and end must
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1621747283, changed, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$GoalItemsKt.lambda$-1621747283.<anonymous> (GoalItems.kt:212)");
            }
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230976, $composer, 6), StringResources_androidKt.stringResource(2131886257, $composer, 0), SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(21)), MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), $composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return e5.a0_2.a;
    }
}
