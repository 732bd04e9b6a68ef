/*
 * Wraps an image vector and an optional description resource as a composable body that Compose
 * calls with a composer and change flags, drawing the icon.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.IconKt;

/** A composable icon: icon, described by the string resource descriptionRes (0 for none). */
public final class VectorIcon implements kotlin.jvm.functions.Function2 {
    public final ImageVector icon;
    /**
     * Zero stands for no description; any other value must be a string resource id.
     */
    public final int descriptionRes;

    public VectorIcon(ImageVector icon, int descriptionRes) {
        this.icon = icon;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With 0, no resource is looked up and the icon gets a null description, which
            // accessibility services treat as decorative.
            String description = descriptionRes == 0 ? null : StringResources_androidKt.stringResource(descriptionRes, composer, 0);
            IconKt.Icon_ww6aTOc(icon, description, null, 0L, composer, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
