/*
 * Draws the automirrored filled back-arrow icon, with no content description, as the body of a
 * composable lambda, exposed through one shared instance.
 */
package app.settings.composables;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

public final class GoalCardBackIconContent implements Function2 {

    public static final GoalCardBackIconContent instance = new GoalCardBackIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2){
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // If the low two bits of changed equal 2 and the composer can skip, the earlier output is
        // kept and the icon is not rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing events fire only while a trace is in progress; the end check below must
            // mirror this start check.
            if (ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(32178470, changed, -1, "com.bradelin.antledger.ui.screens.settings.composables.ComposableSingletons$GoalCardStyleKt.lambda$32178470.<anonymous> (GoalCardStyle.kt:124)");
            }
            ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            // The null second argument gives the icon no content description.
            IconKt.Icon_ww6aTOc(arrowBack, null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
