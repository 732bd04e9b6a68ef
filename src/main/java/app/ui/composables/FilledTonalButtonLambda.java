/*
 * Composable body for the confirm-style buttons of the archive and home dialogs. On each
 * composition it remembers a DismissAction keyed on visibleState and onClick. It picks container
 * and content colors from the current MaterialTheme color scheme and hands these, with a label
 * lambda, to ButtonKt.FilledTonalButton. A click therefore sets visibleState to false first and
 * then calls onClick. The remembered DismissAction is reused across recompositions until one of
 * its two inputs changes.
 */
package app.ui.composables;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import app.compose.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.ui.actions.SharedComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws one tonal dialog button per caseIndex. Index 0 uses primary colors with confirmLabel, 1
 * uses error colors with secondConfirmLabel, 2 uses error colors with addMoneyLabelLambda, and any other
 * index uses primary colors with removeMoneyLabelLambda. A click runs a DismissAction built for that
 * branch.
 */
public final class FilledTonalButtonLambda implements Function2 {

    /**
     * Chooses the branch in invoke. Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int caseIndex;
    /**
     * Shared with the DismissAction built here, which writes false to it on click. It is also one
     * of the two remember keys.
     */
    public final MutableState visibleState;
    /**
     * Runs after visibleState is cleared. A different instance here, detected by composer.changed,
     * replaces the remembered DismissAction.
     */
    public final Function0 onClick;

    /**
     * The index is the last argument, matching the argument order of DismissAction's constructor.
     */
    public FilledTonalButtonLambda(MutableState state, Function0 function0, int i) {

        this.caseIndex = i;
        this.visibleState = state;
        this.onClick = function0;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        // Only the low two bits of this flag word are tested, to decide whether the body may be
        // skipped.
        int intValue = ((Number) obj2).intValue();
        // Each branch repeats the same steps with its own DismissAction index, colors and label.
        // Each ends with break, so control reaches the single return below.
        switch (this.caseIndex) {
            case 0:
                // When changed & 3 equals 2 and the composer is skipping, the break leaves the
                // switch without drawing or tracing. For example, 6 & 3 = 2 may skip, while 0 or 1
                // always draws.
                if ((intValue & 3) == 2) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1711118008, intValue, -1, "com.bradelin.antledger.ui.screens.archive.composables.ArchiveDialogs.<anonymous> (ArchiveScreen.kt:392)");
                }

                // Opens the group that holds the remembered click handler. The matching
                // endReplaceGroup comes right after the value is read, before the colors and the
                // button are composed.
                composer.startReplaceGroup(-1633490746);
                MutableState mutableState = this.visibleState;
                boolean changed = composer.changed(mutableState);
                Function0 function0 = this.onClick;
                // The non-short-circuit | makes composer.changed run for both inputs every time,
                // because each call also stores its value in the slot table. With ||, a true first
                // result would skip recording onClick.
                boolean changed2 = changed | composer.changed(function0);
                Object rememberedValue = composer.rememberedValue();
                // A new DismissAction is built only when an input changed or when the slot is
                // still Empty on first composition. Otherwise the stored one is reused, so the
                // button gets the same click lambda across recompositions.
                if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                    MutableState mutableState2 = this.visibleState;
                    Function0 function02 = this.onClick;
                    DismissAction dismissAction = new DismissAction(mutableState2, function02, 0);
                    composer.updateRememberedValue(dismissAction);
                    rememberedValue = dismissAction;
                }

                // The cast holds because this group writes only DismissAction instances to this
                // slot.
                Function0 function03 = (Function0) rememberedValue;
                composer.endReplaceGroup();
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int i = MaterialTheme.$stable;
                // The container color comes from primaryContainer and the content color from
                // onPrimaryContainer of the current theme, so the button follows theme changes on
                // recomposition.
                ButtonColors buttonColors = app.compose.Members.filledTonalButtonColors_ro_MJ88(buttonDefaults, app.compose.Members.getPrimaryContainer_0d7_KjU(materialTheme.getColorScheme(composer, i)), app.compose.Members.getOnPrimaryContainer_0d7_KjU(materialTheme.getColorScheme(composer, i)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12);
                // The click handler is the remembered DismissAction rather than onClick itself, so
                // every click writes false to visibleState before onClick runs.
                ButtonKt.FilledTonalButton(function03, null, false, null, buttonColors, null, null, null, null, ComposableSingletons.confirmLabel, composer, 805306368, 494);
                // The trace end is guarded in the same way as the start, and the skip path
                // bypasses both.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                break;
            case 1:
                if ((intValue & 3) == 2) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-471504785, intValue, -1, "com.bradelin.antledger.ui.screens.archive.composables.ArchiveDialogs.<anonymous> (ArchiveScreen.kt:431)");
                }

                // Same remember pattern as case 0, but with DismissAction index 1, the theme's
                // error container colors, and secondConfirmLabel as content.
                composer.startReplaceGroup(-1633490746);
                MutableState mutableState3 = this.visibleState;
                boolean changed3 = composer.changed(mutableState3);
                Function0 function04 = this.onClick;
                boolean changed4 = changed3 | composer.changed(function04);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    MutableState mutableState4 = this.visibleState;
                    Function0 function05 = this.onClick;
                    // Index 1 is passed on, although DismissAction behaves the same for every
                    // index.
                    DismissAction dismissAction2 = new DismissAction(mutableState4, function05, 1);
                    composer.updateRememberedValue(dismissAction2);
                    rememberedValue2 = dismissAction2;
                }

                Function0 function06 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                ButtonDefaults buttonDefaults2 = ButtonDefaults.INSTANCE;
                MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                int i2 = MaterialTheme.$stable;
                ButtonColors buttonColors2 = app.compose.Members.filledTonalButtonColors_ro_MJ88(buttonDefaults2, app.compose.Members.getErrorContainer_0d7_KjU(materialTheme2.getColorScheme(composer, i2)), app.compose.Members.getOnErrorContainer_0d7_KjU(materialTheme2.getColorScheme(composer, i2)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12);
                ButtonKt.FilledTonalButton(function06, null, false, null, buttonColors2, null, null, null, null, ComposableSingletons.secondConfirmLabel, composer, 805306368, 494);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                break;
            case 2:
                if ((intValue & 3) == 2) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(393640766, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.HomeDialogs.<anonymous> (HomeDialogs.kt:63)");
                }

                // Same pattern again, with DismissAction index 2, error colors, and
                // SharedComposables.addMoneyLabelLambda as content.
                composer.startReplaceGroup(-1633490746);
                MutableState mutableState5 = this.visibleState;
                boolean changed5 = composer.changed(mutableState5);
                Function0 function07 = this.onClick;
                boolean changed6 = changed5 | composer.changed(function07);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed6 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    MutableState mutableState6 = this.visibleState;
                    Function0 function08 = this.onClick;
                    DismissAction dismissAction3 = new DismissAction(mutableState6, function08, 2);
                    composer.updateRememberedValue(dismissAction3);
                    rememberedValue3 = dismissAction3;
                }

                Function0 function09 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                ButtonDefaults buttonDefaults3 = ButtonDefaults.INSTANCE;
                MaterialTheme materialTheme3 = MaterialTheme.INSTANCE;
                int i3 = MaterialTheme.$stable;
                ButtonColors buttonColors3 = app.compose.Members.filledTonalButtonColors_ro_MJ88(buttonDefaults3, app.compose.Members.getErrorContainer_0d7_KjU(materialTheme3.getColorScheme(composer, i3)), app.compose.Members.getOnErrorContainer_0d7_KjU(materialTheme3.getColorScheme(composer, i3)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12);
                ButtonKt.FilledTonalButton(function09, null, false, null, buttonColors3, null, null, null, null, SharedComposables.addMoneyLabelLambda, composer, 805306368, 494);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                break;
            // Reached for caseIndex 3 and for any other value outside 0 to 2, including negatives.
            // For example, caseIndex 7 still builds a DismissAction with index 3.
            default:
                if ((intValue & 3) == 2) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1200950283, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.HomeDialogs.<anonymous> (HomeDialogs.kt:103)");
                }

                // Uses the same group key as the other three branches; only one branch runs per
                // invoke.
                composer.startReplaceGroup(-1633490746);
                MutableState mutableState7 = this.visibleState;
                boolean changed7 = composer.changed(mutableState7);
                Function0 function010 = this.onClick;
                boolean changed8 = changed7 | composer.changed(function010);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed8 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    MutableState mutableState8 = this.visibleState;
                    Function0 function011 = this.onClick;
                    DismissAction dismissAction4 = new DismissAction(mutableState8, function011, 3);
                    composer.updateRememberedValue(dismissAction4);
                    rememberedValue4 = dismissAction4;
                }

                Function0 function012 = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                ButtonDefaults buttonDefaults4 = ButtonDefaults.INSTANCE;
                MaterialTheme materialTheme4 = MaterialTheme.INSTANCE;
                int i4 = MaterialTheme.$stable;
                ButtonColors buttonColors4 = app.compose.Members.filledTonalButtonColors_ro_MJ88(buttonDefaults4, app.compose.Members.getPrimaryContainer_0d7_KjU(materialTheme4.getColorScheme(composer, i4)), app.compose.Members.getOnPrimaryContainer_0d7_KjU(materialTheme4.getColorScheme(composer, i4)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12);
                ButtonKt.FilledTonalButton(function012, null, false, null, buttonColors4, null, null, null, null, SharedComposables.removeMoneyLabelLambda, composer, 805306368, 494);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                break;
        }

        // Returned on both the drawn path and the skipped path.
        return Unit.INSTANCE;
    }
}
