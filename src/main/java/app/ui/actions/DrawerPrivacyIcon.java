/*
 * Draws one drawer icon from a vector drawable resource, skips when Compose reports nothing
 * changed, and traces under the same key that the drawer registers it with.
 */
package app.ui.actions;

import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawerPrivacyIcon implements Function2 {
    /**
     * Holds no state, so one shared object is enough and DrawerComposables wraps this instance.
     */
    public static final DrawerPrivacyIcon instance = new DrawerPrivacyIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1063900628, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$HomeDrawerKt.lambda$1063900628.<anonymous> (HomeDrawer.kt:255)");
            }
            // The vector is resolved from its resource id through the composer, and the null
            // content description leaves the icon without a spoken label.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230996, composer, 6), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
