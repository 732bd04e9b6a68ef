/*
 * Implements four composable content lambdas in one Function2 class, picked by the kind given at
 * construction. Each invoke takes the Composer and an int flags value, skips when the runtime
 * reports nothing changed, and otherwise emits UI. Kind 0 and the default branch render an icon
 * button whose click callback is remembered against the View and the payload. Kind 1 renders a
 * filled tonal button coloured from the theme's error container colours, and kind 2 hosts the
 * activity's screen content. receiver and payload are untyped and cast per kind, so a caller must
 * pair each kind with matching objects or the cast throws ClassCastException.
 */
package app.ui.actions;

import android.view.View;

import androidx.compose.material3.ButtonDefaults;
import app.compose.ButtonKt;
import app.compose.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.di.AppContentLambda;
import app.ui.common.ViewActionInvoker;
import app.backup.compose.ActionCallback;
import app.ui.theme.ActivityScreen;
import com.bradelin.antledger.MainActivity;
import com.bradelin.antledger.ui.screens.input.InputViewModel;
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity;
import ui.iconpicker.ComposableSingletons;
import ui.iconpicker.DialogDismissAction;
import widget.config.ui.AppBarIcons;

public final class ComposeLambdaSwitch implements kotlin.jvm.functions.Function2 {
    /**
     * Cast per kind: a Function0 click handler for kind 0, a MutableState for kind 1, a State for
     * kind 2 and a WidgetConfigActivity for the default branch.
     */
    public final Object payload;
    /**
     * Cast per kind: a View for kind 0 and the default branch, an InputViewModel for kind 1 and a
     * MainActivity for kind 2.
     */
    public final Object receiver;
    /**
     * Any value other than 0, 1 or 2 reaches the default branch, so an unexpected kind renders the
     * widget configuration icon button instead of failing.
     */
    public final int kind;


    public ComposeLambdaSwitch(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    // kind selects which composable content is rendered and how receiver and payload are interpreted
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)p1;
                int it = ((Number) p2).intValue();
                kotlin.jvm.functions.Function0 onMenuClick = (kotlin.jvm.functions.Function0)this.payload;
                View view = (View)this.receiver;
                // Low two flag bits equal to 2, while the composer reports skipping, mean this
                // call may keep its previous output; skipToGroupEnd then jumps past the group and
                // nothing below runs.
                if ((it & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events fire only while a composition trace is active; each
                    // traceEventStart is paired with the traceEventEnd further down in the same
                    // branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1119569617, it, -1, "com.bradelin.antledger.ui.screens.home.composables.DefaultAppBar.<anonymous> (HomeAppBars.kt:130)");
                    }

                    // The replace group scopes the remembered slot read next, so it must be closed
                    // by the matching endReplaceGroup before IconButton is emitted.
                    composer.startReplaceGroup(-1633490746);
                    // Uses the non-short-circuit | so both change checks run every time; each
                    // check consumes its own slot, and skipping the second would misalign later
                    // comparisons.
                    boolean changed = composer.changedInstance(view) | composer.changed(onMenuClick);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when view or onMenuClick changed or the slot is
                    // still Empty on first composition; otherwise the same instance is reused, so
                    // IconButton gets a stable onClick.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewActionInvoker(view, 3, onMenuClick);
                        composer.updateRememberedValue(remembered);
                    }

                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
                    composer.endReplaceGroup();
                    // The button's content is the shared menuIconLambda singleton, so no new
                    // content lambda is allocated per recomposition.
                    IconButtonKt.IconButton(onClick, null, false, null, null, HomeComposableSingletons.menuIconLambda, composer, 0x30000, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p1;
                int flags = ((Number) p2).intValue();
                InputViewModel viewModel = (InputViewModel)this.receiver;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1987790559, flags, -1, "com.bradelin.antledger.ui.screens.input.composables.InputScreen.<anonymous> (InputScreen.kt:236)");
                    }
                    composer.startReplaceGroup(-1633490746);
                    // Only viewModel is compared here; state is captured when DialogDismissAction
                    // is built, and a different MutableState alone does not rebuild the remembered
                    // callback.
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    MutableState state = (MutableState)this.payload;
                    Object remembered = composer.rememberedValue();
                    if (changedViewModel || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DialogDismissAction(0, state, viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 deleteAction = (kotlin.jvm.functions.Function0)remembered;
                    composer.endReplaceGroup();
                    ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    // Container and content colours come from the current theme's errorContainer
                    // and onErrorContainer, read through the composer; the button's content is the
                    // shared navIconLambda.
                    ButtonKt.FilledTonalButton(deleteAction, null, false, null, app.compose.Members.filledTonalButtonColors_ro_MJ88(defaults, app.compose.Members.getErrorContainer_0d7_KjU(theme.getColorScheme(composer, stable)), app.compose.Members.getOnErrorContainer_0d7_KjU(theme.getColorScheme(composer, stable)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12), null, null, null, null, ComposableSingletons.navIconLambda, composer, 0x30000000, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)p1;
                int it = ((Number) p2).intValue();
                MainActivity mainActivity = (MainActivity)this.receiver;
                if ((it & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(480260080, it, -1, "com.bradelin.antledger.MainActivity.setAppContents.<anonymous> (MainActivity.kt:263)");
                    }

                    boolean tracked = true;
                    // rememberComposableLambda keeps one lambda instance across recompositions,
                    // with AppContentLambda (built from mainActivity and the payload State) as its
                    // body; mainActivity.screenState() is read again on every run that is not
                    // skipped.
                    ActivityScreen.Content(false, mainActivity.screenState(), ComposableLambdaKt.rememberComposableLambda(-1805873434, tracked, new AppContentLambda(mainActivity, (State)this.payload), composer, 54), composer, 0x180);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                int vValue = ((Number) p2).intValue();
                WidgetConfigActivity widgetConfigActivity = (WidgetConfigActivity)this.payload;
                View view = (View)this.receiver;
                if ((vValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-560879188, vValue, -1, "com.bradelin.antledger.widget.configuration.WidgetConfigActivity.ConfigScreenContent.<anonymous>.<anonymous> (WidgetConfigActivity.kt:157)");
                    }
                    composer.startReplaceGroup(-1633490746);
                    // Both the view and the activity are compared by instance, so a new activity
                    // object recreates the callback instead of reusing one that holds the old
                    // activity.
                    boolean changed = composer.changedInstance(view) | composer.changedInstance(widgetConfigActivity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionCallback(12, view, widgetConfigActivity);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)remembered;
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton(callback, null, false, null, null, AppBarIcons.navigationIcon, composer, 0x30000, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
