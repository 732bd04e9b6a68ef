/*
 * Holds the arguments of one screen call so that the call can be repeated later with the same
 * values. caseIndex chooses between the archive, backup and settings screens, and each gets the
 * same four values plus the Composer.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.backup.compose.BackupScreenKt;
import app.settings.composables.SettingsContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final Function0 onClick;
    public final NavController navController;

    /**
     * Flag word from the first call. Each replay passes updateChangedFlags(flags | 1), so the
     * lowest bit is always set; for example, flags 6 becomes 7 before updateChangedFlags.
     */
    public final int flags;

    public final int caseIndex;

    public NavigationLambda(boolean enabledArg, String titleArg, Function0 onClickArg, NavController navControllerArg, int flagsArg, int caseArg) {
        this.caseIndex = caseArg;
        this.enabled = enabledArg;
        this.title = titleArg;
        this.onClick = onClickArg;
        this.navController = navControllerArg;
        this.flags = flagsArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument above is only cast and then ignored. A non-Integer value throws
        // ClassCastException and a null throws NullPointerException, in both cases before any
        // screen runs.
        switch (this.caseIndex) {
            case 0:
                
                int currentFlags = this.flags;
                ArchiveScreenKt.ArchiveScreen(this.enabled, this.title, this.onClick, this.navController, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1));
                break;
            case 1:
                

                currentFlags = this.flags;
                BackupScreenKt.BackupScreen(this.enabled, this.title, this.onClick, this.navController, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1));
                break;
        

            // Every caseIndex other than 0 and 1, such as 5 or -1, shows the settings screen.
            default:
                
                currentFlags = this.flags;
                SettingsContent.SettingsScreen(this.enabled, this.title, this.onClick, this.navController, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(currentFlags | 1));
                break;

        }

        return Unit.INSTANCE;
    }
}
