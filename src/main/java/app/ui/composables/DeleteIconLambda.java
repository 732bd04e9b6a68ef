/*
 * Draws the outlined delete icon as a stateless composable body. It is shared through INSTANCE and
 * wrapped in ComposableSingletons.deleteIcon under the same key it uses for tracing.
 */
package app.ui.composables;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DeleteIconLambda implements Function2 {
    public static final DeleteIconLambda INSTANCE = new DeleteIconLambda();

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when changed & 3 equals 2 and the composer says it may skip.
        // Changed 2 or 6 qualify, while changed 0 or 1 always draws.
        if ((changed & 3) == 2) {
            boolean skipping = composer.getSkipping();
            if (skipping) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        
        // The trace calls run only while isTraceInProgress reports true, and the icon is drawn
        // either way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1801262156, changed, -1, "com.bradelin.antledger.ui.screens.archive.composables.ComposableSingletons$ArchiveScreenKt.lambda$1801262156.<anonymous> (ArchiveScreen.kt:451)");
        }

        IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
