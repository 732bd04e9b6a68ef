/*
 * Restarts one of eight composable calls using two saved arguments, chosen by an integer kind. A
 * caller builds an instance from a changed mask, a kind and two argument objects. Compose later
 * invokes it with a Composer and a changed value. invoke then casts the two stored objects to the
 * parameter types of the chosen target and calls it with the saved mask. Each branch returns Unit,
 * so the object can stand wherever a Kotlin Function2 over a Composer and an Int is expected.
 */
package app.ui.actions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.goal.input.IconsState;
import app.goalinfo.NavigationScreen;
import app.goalinfo.TransactionItems;
import app.settings.composables.FormComposables;
import format.AppState;
import ui.iconpicker.DetailComposables;
import ui.iconpicker.EditableField;
import activity.ActivityScreen;

import com.bradelin.antledger.database.transaction.Transaction;
import com.bradelin.antledger.ui.screens.input.InputViewModel;
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel;

public final class ActionComposable implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 6 pick a specific target, and any other value,
     * negative or above 6, falls through to the ActivityScreen call.
     */
    public final int kind;
    /**
     * $child is always the first argument of the target and $content$delegate the second. Both are
     * held as Object and cast only at call time, so a wrong type for the chosen kind surfaces as a
     * ClassCastException inside invoke, not here.
     */
    public final Object $child;
    public final Object $content$delegate;
    /**
     * Changed mask saved at construction; invoke passes this value on instead of the one Compose
     * hands in.
     */
    public final int $$changed;

    /**
     * Parameter order differs from field order: the mask comes first and the kind second, so
     * callers pass (mask, kind, first argument, second argument).
     */
    public ActionComposable(int changedBits, int kind, Object stateObj, Object contentObj) {
        this.kind = kind;
        $child = stateObj;
        $content$delegate = contentObj;
        $$changed = changedBits;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                // Sets the lowest bit of the saved mask before updateChangedFlags, so a saved 4 is
                // passed on as 5, while an odd mask such as 5 stays 5.
                DrawerContent.render((kotlin.jvm.functions.Function0) $child, (kotlin.jvm.functions.Function0) $content$delegate, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                NavigationScreen.render((String) $child, (NavController) $content$delegate, composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                TransactionItems.TransactionCard((Transaction) $child, (String) $content$delegate, composer3, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                // Kinds 3 and 4 both call DetailComposables.render; Java picks the overload from
                // the static cast, IconsState here and InputViewModel in the next branch.
                DetailComposables.render((IconsState) $child, (kotlin.jvm.functions.Function1) $content$delegate, composer4, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                DetailComposables.render((InputViewModel) $child, (kotlin.jvm.functions.Function1) $content$delegate, composer5, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                EditableField.render((String) $child, (kotlin.jvm.functions.Function1) $content$delegate, composer6, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                FormComposables.render((SettingsViewModel) $child, (NavController) $content$delegate, composer7, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // Expects an AppCompatActivity as the first stored object and an AppState as the
                // second.
                Composer composer8 = (Composer) composerRaw;
                ((Integer) changedRaw).intValue();
                ActivityScreen.render((AppCompatActivity) $child, (AppState) $content$delegate, composer8, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
