/*
 * Draws the auto-mirrored filled back-arrow icon as a composable body that takes a Composer and a
 * changed-flags integer. It holds no state, so one shared INSTANCE is wrapped in
 * ComposableSingletons.backIcon under the same key this body uses for tracing.
 */
package app.ui.composables;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Drawing is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1
        // and always draws.
        if ((changed & 3) == 2) {
            boolean skipping = composer.getSkipping();
            if (skipping) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1789537640, changed, -1, "com.bradelin.antledger.ui.screens.archive.composables.ComposableSingletons$ArchiveScreenKt.lambda$-1789537640.<anonymous> (ArchiveScreen.kt:126)");
        }

        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
