/*
 * Draws the filled refresh icon as a stateless composable body. It is shared through INSTANCE and
 * wrapped in ComposableSingletons.refreshIcon under the same key it uses for tracing.
 */
package app.ui.composables;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RefreshIconLambda implements Function2 {
    public static final RefreshIconLambda INSTANCE = new RefreshIconLambda();

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Drawing is skipped only when changed & 3 equals 2 and the composer is skipping. The
        // return then happens before any tracing.
        if ((changed & 3) == 2) {
            boolean skipping = composer.getSkipping();
            if (skipping) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1875339819, changed, -1, "com.bradelin.antledger.ui.screens.archive.composables.ComposableSingletons$ArchiveScreenKt.lambda$-1875339819.<anonymous> (ArchiveScreen.kt:412)");
        }

        // The icon is drawn between the two trace checks, whether tracing is on or not.
        IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
