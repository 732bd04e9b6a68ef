/*
 * Supplies the content lambdas for dialog text buttons: Compose invokes one Function2 instance,
 * fixed to a kind when built, with a Composer and a change mask, and it renders a single
 * TextButton. invoke routes on kind to one of eight emitters. Each emitter opens a replace group,
 * remembers a PickerAction built from the shared MutableState and a per-kind code, and hands that
 * action to ButtonKt.TextButton as the click handler along with a fixed label composable. Kinds
 * 0–3 and the default branch rebuild the action when the state object changes. Kinds 4–6 build it
 * only once per call site.
 */
package app.ui.composables;

import app.compose.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.ui.common.PickerAction;
import app.ui.actions.SharedComposables;
import app.goalinfo.IconProvider;
import app.input.InputComposables;
import app.settings.composables.SettingsScreenLambdas;

/**
 * kind is read on every invoke and never reassigned, so one instance always renders the same
 * button; state is the object each created PickerAction captures.
 */
public final class DialogButtonContent implements kotlin.jvm.functions.Function2 {
    public final int kind; public final MutableState state;
    /**
     * Arguments come as state then kind, the reverse of the field order; kind is not
     * range-checked.
     */
    public DialogButtonContent(MutableState state, int kind) { this.kind=kind; this.state = state; }
    @Override
    public final Object invoke(Object p1,Object p2){ switch(kind){
    case 0: return archiveDialogButton((Composer)p1, ((Number)p2).intValue());
    case 1: return archiveSecondDialogButton((Composer)p1, ((Number)p2).intValue());
    case 2: return homeDialogButton((Composer)p1, ((Number)p2).intValue());
    case 3: return homeSecondDialogButton((Composer)p1, ((Number)p2).intValue());
    case 4: return transactionItemButton((Composer)p1, ((Number)p2).intValue());
    case 5: return inputScreenButton((Composer)p1, ((Number)p2).intValue());
    case 6: return localeSettingsButton((Composer)p1, ((Number)p2).intValue());
    // default catches 7 and every other value, including negatives.
    default: return themePickerButton((Composer)p1, ((Number)p2).intValue());
}}

/**
 * Kind 0: PickerAction code 6 with the ComposableSingletons label.
 */
final kotlin.Unit archiveDialogButton(Composer composer, int intValue) {
    // When the low two bits of the mask equal 2 and the composer allows skipping, nothing is
    // emitted and skipToGroupEnd jumps over this lambda's recorded group, keeping the previous
    // output; any other mask runs the body.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        // Tracing runs only while a trace is recording; traceEventEnd below sits under the same
        // check, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2111509642, intValue, -1, "com.bradelin.antledger.ui.screens.archive.composables.ArchiveDialogs.<anonymous> (ArchiveScreen.kt:405)");
        }
        // The replace group brackets the remember block so its slot keeps a stable position;
        // startReplaceGroup and endReplaceGroup must stay paired on this path or the composer's
        // group stack falls out of step.
        composer.startReplaceGroup(5004770);
        MutableState mutableState = this.state;
        // changed stores the state reference in a slot and reports whether it differs from the one
        // seen on the previous pass, so a new MutableState yields a fresh action that captures it.
        boolean changed = composer.changed(mutableState);
        Object rememberedValue = composer.rememberedValue();
        // Example: the first composition finds the Empty sentinel and stores PickerAction(state,
        // 6); a recomposition with the same state reuses that object, so TextButton receives the
        // identical lambda and need not treat the click handler as changed.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PickerAction(mutableState, 6);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // This cast throws unless PickerAction is a Function0.
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableSingletons.dialogButtonText, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 1: the same pattern with code 7 and the ComposableSingletons second label.
 */
final kotlin.Unit archiveSecondDialogButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1819638355, intValue, -1, "com.bradelin.antledger.ui.screens.archive.composables.ArchiveDialogs.<anonymous> (ArchiveScreen.kt:444)");
        }
        composer.startReplaceGroup(5004770);
        MutableState mutableState = this.state;
        boolean changed = composer.changed(mutableState);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PickerAction(mutableState, 7);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableSingletons.secondDialogButtonText, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 2: code 10 with the SharedComposables label; it also rebuilds when state changes.
 */
final kotlin.Unit homeDialogButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-974819844, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.HomeDialogs.<anonymous> (HomeDialogs.kt:76)");
        }
        composer.startReplaceGroup(5004770);
        MutableState mutableState = this.state;
        boolean changed = composer.changed(mutableState);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PickerAction(mutableState, 10);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, SharedComposables.dialogButtonText, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 3: code 11 with the SharedComposables second label.
 */
final kotlin.Unit homeSecondDialogButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2031603917, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.HomeDialogs.<anonymous> (HomeDialogs.kt:116)");
        }
        composer.startReplaceGroup(5004770);
        MutableState mutableState = this.state;
        boolean changed = composer.changed(mutableState);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PickerAction(mutableState, 11);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, SharedComposables.secondDialogButtonText, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 4, code 14, IconProvider label. There is no changed(state) check here, so the action is
 * built only when the slot is Empty. If another instance holding a different MutableState later
 * took this call site, the remembered PickerAction would still hold the earlier state.
 */
final kotlin.Unit transactionItemButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-444349609, intValue, -1, "com.bradelin.antledger.ui.screens.info.composables.TransactionItem.<anonymous> (TransactionItems.kt:174)");
        }
        composer.startReplaceGroup(5004770);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PickerAction(this.state, 14);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The second-to-last argument differs from the state-tracking branches (805306374 against
        // 805306368); keep each value with its branch as written.
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, IconProvider.dialogButtonText, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 5: code 16 with the InputComposables label, remembered once like kind 4.
 */
final kotlin.Unit inputScreenButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2007331681, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.InputScreen.<anonymous> (InputScreen.kt:248)");
        }
        composer.startReplaceGroup(5004770);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PickerAction(this.state, 16);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, InputComposables.dialogButtonText, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 6: code 23 with the SettingsScreenLambdas locale label, remembered once.
 */
final kotlin.Unit localeSettingsButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1788745349, intValue, -1, "com.bradelin.antledger.ui.screens.settings.composables.LocaleSettings.<anonymous>.<anonymous> (SettingsScreen.kt:470)");
        }
        composer.startReplaceGroup(5004770);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PickerAction(this.state, 23);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, SettingsScreenLambdas.localeDialogButtonText, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Reached for kind 7 and any unexpected kind: code 24 with the theme label; like kinds 0–3, it
 * rebuilds when the state object changes.
 */
final kotlin.Unit themePickerButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1186462543, intValue, -1, "com.bradelin.antledger.ui.screens.settings.composables.ThemePickerDialog.<anonymous> (SettingsScreen.kt:335)");
        }
        composer.startReplaceGroup(5004770);
        MutableState mutableState = this.state;
        boolean changed = composer.changed(mutableState);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PickerAction(mutableState, 24);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, SettingsScreenLambdas.themeDialogButtonText, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    // Both the skipped path and the rendered path return Unit, the Object result Function2
    // expects.
    return kotlin.Unit.INSTANCE;
}
}
