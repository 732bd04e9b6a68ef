/*
 * Draws one fixed swipe-action icon as a shared composable lambda. It uses the vector resource
 * that SwipeAlignmentProvider returns for EndToStart, a string resource as content description,
 * size 21 and the theme's onSurface tint.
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

public final class SwipeEditIcon implements kotlin.jvm.functions.Function2 {
    public static final SwipeEditIcon INSTANCE = new SwipeEditIcon();

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer $composer = (Composer) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        // Mask 2 or 6 gives low bits 2, so a skipping composer jumps past the icon; masks such as
        // 1 or 4 always draw it.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-800107612, changed, -1, "com.bradelin.antledger.ui.screens.home.composables.ComposableSingletons$GoalItemsKt.lambda$-800107612.<anonymous> (GoalItems.kt:220)");
            }
            // Differs from SwipeDeleteIcon only in its vector and string resource ids and its
            // trace key; size and tint match.
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230975, $composer, 6), StringResources_androidKt.stringResource(2131886205, $composer, 0), SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(21)), app.compose.Members.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), $composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
