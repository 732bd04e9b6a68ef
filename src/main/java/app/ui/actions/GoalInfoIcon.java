/*
 * Renders a second fixed vector icon from resources with its own localized description, following
 * the same skip-or-draw pattern as the deposit icon and sharing one stateless INSTANCE.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the goal item's trailing icon at 20 dp, tinted with the theme's onSecondaryContainer
 * colour. A single shared INSTANCE is wrapped by InfoIconLambda.
 */
public final class GoalInfoIcon implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags whose low two bits are 2, together with a skipping composer, keep the previous
        // output and jump to the group's end.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key must stay equal to the one InfoIconLambda registers (1022732301).
                ComposerKt.traceEventStart(1022732301, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$GoalItemsKt.lambda$1022732301.<anonymous> (GoalItems.kt:436)");
            }

            // The raw 20 is wrapped as a Dp and applied to a fresh modifier chain, matching the
            // size used for the deposit icon.
            Modifier mSize = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // Only the drawable and string resources differ from the deposit icon; the tint again
            // comes from the onSecondaryContainer slot of the current scheme.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230970, composer, 6),
                StringResources_androidKt.stringResource(2131886749, composer, 0), mSize,
                app.compose.Members.getOnSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 384, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final GoalInfoIcon INSTANCE = new GoalInfoIcon();
}
