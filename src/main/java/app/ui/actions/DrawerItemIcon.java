/*
 * Draws the icon of one drawer item. invoke loads the vector resource whose id is held in the
 * item's iconRes and shows it with a null content description. It skips this work when the changed
 * mask and composer allow skipping, and wraps it in trace events only while tracing is active.
 */
package app.ui.actions;

import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import app.navigation.DrawerItem;

public final class DrawerItemIcon implements kotlin.jvm.functions.Function2 {
    public final DrawerItem $item;

    public DrawerItemIcon(DrawerItem $item) {
        this.$item = $item;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer $composer = (Composer) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        // With changed = 6, 6 & 3 is 2, so a skipping composer jumps to the group end; with
        // changed = 1 the icon is drawn.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1940216294, changed, -1, "com.bradelin.antledger.ui.screens.home.composables.DrawerItems.<anonymous>.<anonymous> (HomeDrawer.kt:188)");
            }
            IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, this.$item.iconRes, $composer, 6), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
