/*
 * Implements a two-argument function that Compose calls with a Composer and a change mask. It runs
 * one of five composable bodies chosen by caseId: a search close button, the home drawer, a
 * transaction button, a locale button or a large top app bar. The three Object fields carry
 * whatever the chosen body captured, and each case casts them to its own types, so the constructor
 * arguments must match that case or invoke throws ClassCastException. Cases 0, 2 and 3 remember a
 * UiAction as the click callback and rebuild it only when its keyed inputs change.
 */
package app.ui.actions;

import android.view.View;

import app.compose.AppBarKt;
import androidx.compose.material3.ButtonDefaults;
import app.compose.ButtonKt;
import androidx.compose.material3.DrawerState;
import app.compose.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import app.goalinfo.IconProvider;
import app.settings.composables.SettingsScreenLambdas;
import com.bradelin.antledger.database.transaction.Transaction;
import com.bradelin.antledger.ui.screens.info.InfoViewModel;
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel;
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widget.config.ui.AppBarIcons;

/**
 * Several composable bodies sharing one class; {@code caseId} selects which one runs.
 */
public final class ComposableActionLambda implements Function2 {
    /**
     * Picks the body in invoke: 0 to 3 select their own cases, and any other value, such as 4,
     * falls through to the app bar branch.
     */
    public final int caseId;
    /**
     * Its type depends on caseId: a String in cases 0 and 3, a DrawerState in case 1, an
     * InfoViewModel in case 2 and a TopAppBarScrollBehavior otherwise.
     */
    public final Object primary;
    /**
     * A Function1 in case 0, a NavController in case 1, a Transaction in case 2, a
     * SettingsViewModel in case 3 and a View otherwise.
     */
    public final Object secondary;
    /**
     * A Function0 in case 0, a SettingsViewModel in case 1, a MutableState in cases 2 and 3 and a
     * WidgetConfigActivity otherwise.
     */
    public final Object tertiary;

    /**
     * Takes the three captured values first and the selector last, so callers must pass them in
     * the primary, secondary, tertiary order that the chosen case casts.
     */
    public ComposableActionLambda(Object p1, Object p2, Object p3, int caseId) {
        this.caseId = caseId; this.primary = p1; this.secondary = p2; this.tertiary = p3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // The group is skipped, keeping the earlier output, only when the low two bits of
                // the mask equal 2 and the composer allows skipping; a mask of 6 gives 6 & 3 = 2
                // and may skip, while a mask of 3 gives 3 and always runs the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are each guarded by the same tracing check, so a trace section
                    // is opened and closed only while tracing is on.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2051977430, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.SearchAppBar.<anonymous>.<anonymous> (HomeAppBars.kt:216)");
                    }
                    composer.startReplaceGroup(-1746271574);
                    // The non-short-circuiting | makes every changed call run on each pass, so
                    // each input keeps its own slot in the composer; with || a true result would
                    // skip the later checks.
                    boolean changed = composer.changed((String) this.primary) | composer.changed((Function1) this.secondary) | composer.changed((Function0) this.tertiary);
                    Object rememberedValue = composer.rememberedValue();
                    // A new UiAction is built only when an input changed or the slot still holds
                    // Empty on first composition; otherwise the stored instance is reused, so
                    // IconButton gets the same callback object across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UiAction((String) this.primary, (Function1) this.secondary, (Function0) this.tertiary);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The icon content is the shared closeSearchLambda singleton, so only the
                    // click callback differs between uses.
                    IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, null, HomeComposableSingletons.closeSearchLambda, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1717031732, intValue, -1, "com.bradelin.antledger.ui.screens.home.composables.HomeScreen.<anonymous> (HomeScreen.kt:152)");
                    }
                    // Nothing is remembered here: the drawer gets the captured drawer state and
                    // nav controller plus a settings state that the view model produces with this
                    // composer.
                    HomeDrawerContent.HomeDrawer((DrawerState) this.primary, (NavController) this.secondary, ((SettingsViewModel) this.tertiary).collectSettingsState(composer, 0), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(245481881, intValue, -1, "com.bradelin.antledger.ui.screens.info.composables.TransactionItem.<anonymous> (TransactionItems.kt:161)");
                    }
                    composer.startReplaceGroup(-1746271574);
                    // changedInstance compares by identity, so passing a different view model or
                    // transaction object rebuilds the action; only these two values key the
                    // remembered callback.
                    boolean changed = composer.changedInstance((InfoViewModel) this.primary) | composer.changedInstance((Transaction) this.secondary);
                    MutableState mutableState = (MutableState) this.tertiary;
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UiAction(mutableState, (InfoViewModel) this.primary, (Transaction) this.secondary, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    // The tonal button takes the error container and on-error-container colours of
                    // the current scheme as its container and content colours, with
                    // IconProvider.icon as its content.
                    ButtonKt.FilledTonalButton((Function0) rememberedValue, null, false, null, app.compose.Members.filledTonalButtonColors_ro_MJ88(buttonDefaults, app.compose.Members.getErrorContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), app.compose.Members.getOnErrorContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12), null, null, null, null, IconProvider.icon, composer, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1785302525, intValue, -1, "com.bradelin.antledger.ui.screens.settings.composables.LocaleSettings.<anonymous>.<anonymous> (SettingsScreen.kt:448)");
                    }
                    composer.startReplaceGroup(-1746271574);
                    // The locale string is checked with changed, which compares by equality, while
                    // the view model uses changedInstance, which compares by identity; a change in
                    // either rebuilds the action.
                    boolean changed = composer.changed((String) this.primary) | composer.changedInstance((SettingsViewModel) this.secondary);
                    MutableState mutableState = (MutableState) this.tertiary;
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UiAction(5, (String) this.primary, mutableState, (SettingsViewModel) this.secondary);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    // Same button shape as the transaction case, but coloured with the primary and
                    // on-primary pair and filled with the shared locale button content.
                    ButtonKt.FilledTonalButton((Function0) rememberedValue, null, false, null, app.compose.Members.filledTonalButtonColors_ro_MJ88(buttonDefaults, app.compose.Members.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), app.compose.Members.getOnPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, composer, ButtonDefaults.$stable << 12, 12), null, null, null, null, SettingsScreenLambdas.localeButtonContent, composer, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles every caseId outside 0 to 3.
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1126455033, intValue, -1, "com.bradelin.antledger.widget.configuration.WidgetConfigActivity.ConfigScreenContent.<anonymous> (WidgetConfigActivity.kt:147)");
                    }
                    // Surface is passed as both the container and the scrolled container colour,
                    // so the large bar shows one colour whether or not content scrolls under it.
                    TopAppBarColors colors = app.compose.Members.largeTopAppBarColors_zjMxDiM(TopAppBarDefaults.INSTANCE, app.compose.Members.getSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), app.compose.Members.getSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 28);
                    // rememberComposableLambda keeps one tracked lambda object under its key
                    // across recompositions and refreshes the wrapped ComposeLambdaSwitch, which
                    // captures the view and the activity; the scroll behaviour comes from primary.
                    AppBarKt.LargeTopAppBar_oKE7A98(AppBarIcons.title, null, ComposableLambdaKt.rememberComposableLambda(-560879188, true, new ComposeLambdaSwitch(3, (View) this.secondary, (WidgetConfigActivity) this.tertiary), composer, 54), null, 0.0f, 0.0f, null, colors, (TopAppBarScrollBehavior) this.primary, composer, 390, 122);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every branch returns Unit.INSTANCE, as the Function2 contract for a composable
                // body expects.
                return Unit.INSTANCE;
            }
        }
    }
}
