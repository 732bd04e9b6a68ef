/*
 * Supplies the content lambdas for top app bar icon buttons: an instance bound to a View, a
 * NavController and a kind is invoked by Compose with a Composer and a change mask and emits one
 * IconButton. invoke routes on kind to one of eight emitters. Each emitter opens a replace group
 * and remembers a TopBarNavigationAction built from the view, the controller and a per-kind code,
 * rebuilding it whenever either object changes identity. It then passes that action with a
 * screen-specific icon composable to IconButtonKt.IconButton. From kind 3 on, the code given to
 * the action is not the kind itself.
 */
package app.ui.composables;

import android.view.View;

import app.compose.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavController;
import app.screens.dw.ObviRaComposables;
import app.settings.composables.SettingsComposables;
import app.settings.composables.SettingsScreenComposables;
import app.settings.composables.SettingsScreenLambdas;
import app.backup.compose.BackupComposables;
import app.goalinfo.GoalInfoComposables;
import app.input.InputComposables;

/**
 * All three fields are final and set once, so the button kind and the objects its click action
 * captures are fixed for the instance's life.
 */
public final class IconButtonContent implements kotlin.jvm.functions.Function2 {
    public final int kind; public final NavController controller; public final View view;
    /**
     * Parameters come as view, controller, kind; kind is not validated.
     */
    public IconButtonContent(View view, NavController controller, int kind) { this.kind=kind; this.view = view; this.controller = controller; }
    @Override
    public final Object invoke(Object p1,Object p2){ switch(kind){
    case 0: return archiveTopBarButton((Composer)p1, ((Number)p2).intValue());
    case 1: return backupTopBarButton((Composer)p1, ((Number)p2).intValue());
    case 2: return dwTopBarButton((Composer)p1, ((Number)p2).intValue());
    case 3: return goalInfoTopBarButton((Composer)p1, ((Number)p2).intValue());
    case 4: return inputTopBarButton((Composer)p1, ((Number)p2).intValue());
    case 5: return aboutTopBarButton((Composer)p1, ((Number)p2).intValue());
    case 6: return goalCardStyleTopBarButton((Composer)p1, ((Number)p2).intValue());
    // default covers kind 7 and every other value, including negatives.
    default: return settingsTopBarButton((Composer)p1, ((Number)p2).intValue());
}}

/**
 * Kind 0: action code 0 with the ComposableSingletons icon.
 */
final kotlin.Unit archiveTopBarButton(Composer composer, int intValue) {
    // With the low two mask bits equal to 2 and skipping allowed, skipToGroupEnd reuses the
    // previous output and no new action or button is produced.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        // Trace calls are guarded so they cost nothing when no trace is recording; the end call
        // below uses the same guard to stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2010067771, intValue, -1, "com.bradelin.antledger.ui.screens.archive.composables.ArchiveScreen.<anonymous>.<anonymous> (ArchiveScreen.kt:122)");
        }
        // This group key differs from the dialog buttons' key; it must stay constant for this
        // remember block so the composer finds the same slot on every pass.
        composer.startReplaceGroup(-1633490746);
        // changedInstance compares by identity, so only a different View or NavController object,
        // not merely an equal one, triggers a rebuild.
        boolean changedInstance = composer.changedInstance(this.view);
        NavController navController = this.controller;
        // Bitwise | rather than || makes the controller check run even when the view already
        // changed; each such call reads and writes a slot, so skipping one would shift the slots
        // seen on the next composition.
        boolean changedInstance2 = changedInstance | composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        // Example: the first pass finds Empty and stores TopBarNavigationAction(view, controller,
        // 0); if the host later passes a new NavController, changedInstance2 is true and a new
        // action capturing it replaces the old, so clicks do not reach a stale controller.
        if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
            // After this block, the remembered action always holds the same view and controller
            // objects as the current fields, whether it was just built or reused.
            rememberedValue = new TopBarNavigationAction(this.view, navController, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        // Closes the group opened above; it runs on every non-skipped pass, rebuild or not.
        composer.endReplaceGroup();
        // This cast throws unless TopBarNavigationAction is a Function0.
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, ComposableSingletons.topBarIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 1: code 1 with the BackupComposables icon.
 */
final kotlin.Unit backupTopBarButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2146863050, intValue, -1, "com.bradelin.antledger.ui.screens.backups.composables.BackupScreen.<anonymous>.<anonymous> (BackupScreen.kt:121)");
        }
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(this.view);
        NavController navController = this.controller;
        boolean changedInstance2 = changedInstance | composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TopBarNavigationAction(this.view, navController, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, BackupComposables.topBarIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 2 passes code 2 with the ObviRaComposables icon.
 */
final kotlin.Unit dwTopBarButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-443245652, intValue, -1, "com.bradelin.antledger.ui.screens.obvira.composables.ObviRa.<anonymous>.<anonymous> (ObviRa.kt:146)");
        }
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(this.view);
        NavController navController = this.controller;
        boolean changedInstance2 = changedInstance | composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
            // Built with the same view and controller identity checks as the other kinds.
            rememberedValue = new TopBarNavigationAction(this.view, navController, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, ObviRaComposables.topBarIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 3 uses code 4, not 3: from here on each branch passes its kind plus one, and no branch in
 * this class passes code 3, so a new kind needs its action code chosen explicitly.
 */
final kotlin.Unit goalInfoTopBarButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(854609734, intValue, -1, "com.bradelin.antledger.ui.screens.info.composables.GoalInfoScreen.<anonymous>.<anonymous> (GoalInfoScreen.kt:133)");
        }
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(this.view);
        NavController navController = this.controller;
        boolean changedInstance2 = changedInstance | composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TopBarNavigationAction(this.view, navController, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, GoalInfoComposables.topBarIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 4: code 5 with the InputComposables icon.
 */
final kotlin.Unit inputTopBarButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1045966476, intValue, -1, "com.bradelin.antledger.ui.screens.input.composables.InputScreen.<anonymous>.<anonymous>.<anonymous> (InputScreen.kt:282)");
        }
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(this.view);
        NavController navController = this.controller;
        boolean changedInstance2 = changedInstance | composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TopBarNavigationAction(this.view, navController, 5);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, InputComposables.topBarIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 5: code 6 with the SettingsComposables icon.
 */
final kotlin.Unit aboutTopBarButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1724127706, intValue, -1, "com.bradelin.antledger.ui.screens.settings.composables.AboutScreen.<anonymous>.<anonymous> (AboutScreen.kt:73)");
        }
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(this.view);
        NavController navController = this.controller;
        boolean changedInstance2 = changedInstance | composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TopBarNavigationAction(this.view, navController, 6);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, SettingsComposables.topBarIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Kind 6: code 7 with the SettingsScreenComposables icon.
 */
final kotlin.Unit goalCardStyleTopBarButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-673293623, intValue, -1, "com.bradelin.antledger.ui.screens.settings.composables.GoalCardStyle.<anonymous>.<anonymous> (GoalCardStyle.kt:120)");
        }
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(this.view);
        NavController navController = this.controller;
        boolean changedInstance2 = changedInstance | composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TopBarNavigationAction(this.view, navController, 7);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, SettingsScreenComposables.topBarIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    return kotlin.Unit.INSTANCE;
}

/**
 * Reached for kind 7 and any unexpected kind: code 8 with the SettingsScreenLambdas icon.
 */
final kotlin.Unit settingsTopBarButton(Composer composer, int intValue) {
    if ((intValue & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-554349768, intValue, -1, "com.bradelin.antledger.ui.screens.settings.composables.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:123)");
        }
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(this.view);
        NavController navController = this.controller;
        boolean changedInstance2 = changedInstance | composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TopBarNavigationAction(this.view, navController, 8);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, SettingsScreenLambdas.topBarIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    // Unit is returned on both paths, matching the Object result Function2 expects.
    return kotlin.Unit.INSTANCE;
}
}
