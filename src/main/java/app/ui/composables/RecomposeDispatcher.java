/*
 * Re-runs one of six parameterless composables chosen by caseIndex. It passes only the given
 * Composer and the stored flags, adjusted through updateChangedFlags(flags | 1).
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.goalinfo.NavigationScreen;
import app.ui.actions.DrawerNavigationContent;
import app.ui.actions.SettingsScreenContent;
import app.ui.congrats.LoadingIndicator;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.iconpicker.EditableField;

public final class RecomposeDispatcher implements Function2 {
    /**
     * Only the flag word is kept, because none of the targets take arguments besides the Composer
     * and the flags.
     */
    public final int flags;

    public final int caseIndex;

    /**
     * The flags come first and the index second.
     */
    public RecomposeDispatcher(int flagsArg, int caseArg) {
        this.caseIndex = caseArg;
        this.flags = flagsArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        
        // Both arguments are cast before the dispatch. The changed value is unboxed and dropped,
        // so a null or non-Integer value throws before any composable runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        switch (this.caseIndex) {
            
            // Java takes default only when no case label matches, so its position at the top does
            // not matter. caseIndex 5 or 9 shows the loading indicator.
            default:
                
                LoadingIndicator.LoadingIndicatorContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                
                break;
            case 4:
                
                EditableField.EditableFieldContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                
                break;
            case 3:
                
                NavigationScreen.NavigationScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                
                break;
            case 2:
                
                SettingsScreenContent.SettingsScreenBody(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                
                break;
        
            case 1:
                
                DrawerNavigationContent.DrawerHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                
                break;

            case 0:
                
                ArchiveScreenKt.ArchivePlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                
                break;

        }

        return Unit.INSTANCE;
    }
}
