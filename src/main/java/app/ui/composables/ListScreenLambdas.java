/*
 * Gives the composable body that draws the archive placeholder as one shared instance, in the form
 * Compose calls directly with a composer and change flags.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

/** The archive's list when it is empty. */
public final class ListScreenLambdas implements kotlin.jvm.functions.Function2 {
    public static final ListScreenLambdas INSTANCE = new ListScreenLambdas();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // Low bits equal to 2 mean no input changed, and if the composer also allows skipping, the
        // last output is kept.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArchiveScreenKt.ArchivePlaceholder(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
