/*
 * Wraps one string resource id as a composable body that Compose calls with a composer and change
 * flags. It draws that string as text in the app font.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.TextKt;
import app.ui.theme.AppFonts;

/** A composable label: the string resource textRes in the app font. */
public final class ResourceText implements kotlin.jvm.functions.Function2 {
    public final int textRes;

    public ResourceText(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // When the flags report no change and the composer allows skipping, the group is skipped
        // and the string is not looked up again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0x180000, 0, 0x1ffbe);
        }
        return kotlin.Unit.INSTANCE;
    }
}
