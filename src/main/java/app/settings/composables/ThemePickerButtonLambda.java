/*
 * Renders the theme picker button as a filled tonal button in the scheme's primary and onPrimary
 * colors, labeled with SettingsScreenLambdas.buttonLambda. Its click handler is a GoalScreen built
 * from the four captured values. The handler is remembered, so a new object is made only when one
 * of those values changes.
 */
package app.settings.composables;

import android.content.Context;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ThemePickerButtonLambda implements Function2 {
    public final MutableState selectedTheme;
    public final Function1 onThemeSelected;
    public final String themeName;
    public final Context context;

    public ThemePickerButtonLambda(MutableState selectedTheme, Function1 onThemeSelected, String themeName, Context context) {
        this.selectedTheme = selectedTheme;
        this.onThemeSelected = onThemeSelected;
        this.themeName = themeName;
        this.context = context;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1276522833, flags, -1, "com.example.antledger.ui.screens.settings.composables.ThemePickerDialog.<anonymous> (SettingsScreen.kt:317)");
            }
            // The replace group gives the remembered handler a stable slot, so the start and end
            // calls must stay paired around the remember logic.
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | makes all four changed calls run every time. Each call
            // stores its value for the next comparison, so skipping one would leave a stale value.
            // The context is compared by instance.
            boolean changed = composer.changed(this.selectedTheme) | composer.changed(this.onThemeSelected) | composer.changed(this.themeName) | composer.changedInstance(this.context);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot that was never filled, so the first composition builds the
            // handler even though nothing reported a change.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new GoalScreen(this.selectedTheme, this.onThemeSelected, this.themeName, this.context);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The label is a ComposableLambda cast to Function3 to fill the button's content slot.
            ButtonKt.FilledTonalButton((Function0) rememberedValue, null, false, null, app.compose.Members.filledTonalButtonColors_ro_MJ88(ButtonDefaults.INSTANCE, app.compose.Members.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), app.compose.Members.getOnPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12), null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreenLambdas.buttonLambda, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
