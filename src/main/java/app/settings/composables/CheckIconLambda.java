/*
 * Draws the filled check mark icon, sized to the switch icon size from SwitchDefaults so it
 * matches a Material switch. The single shared instance becomes SettingsItemLambdas.checkIcon
 * under the traced key -769676322.
 */
package app.settings.composables;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import app.compose.IconKt;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckIconLambda implements Function2 {
    public static final CheckIconLambda instance = new CheckIconLambda();

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        // Drawing is skipped only when the low two flag bits are 2 and the composer is already
        // skipping; in every other case the icon is emitted again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-769676322, flags, -1, "com.example.antledger.ui.screens.settings.composables.ComposableSingletons$SettingsItemKt.lambda$-769676322.<anonymous> (SettingsItem.kt:140)");
            }
            // A null content description leaves the check mark out of accessibility announcements.
            IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.Filled.INSTANCE), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, app.compose.Members.getIconSize_D9Ej5fM(SwitchDefaults.INSTANCE)), 0L, composer, 48, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
