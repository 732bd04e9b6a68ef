/*
 * Holds the arguments of one of three composable calls so the call can be replayed later as a
 * function of a composer and a flags value. Each constructor fixes kind and stores its arguments
 * in the shared Object fields. invoke casts those fields back to the types that kind's constructor
 * stored, then calls the matching composable. Because kind is final and set only by the
 * constructors, it is always 0, 1 or 2.
 */
package app.ui.common;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.iconpicker.EditableField;

public final class ComposableScreenWrapper implements Function2{
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a Modifier for kinds 0 and 1 but the label String for kind 2; imageVector, title and
     * onAction are likewise reused with different types per kind.
     */
    public final Object modifier;
    /**
     * The changed bits given at construction, replayed with bit 0 set each time invoke runs.
     */
    public final int changedFlags;
    public final Object imageVector;
    public final Object title;
    public final Object onAction;

    public ComposableScreenWrapper(Modifier modifier, ImageVector imageVector, String title, boolean enabled, Function0 onAction, int changedFlags) {
        kind = 0;
        this.modifier = modifier;
        this.imageVector = imageVector;
        this.title = title;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public ComposableScreenWrapper(boolean enabled, Function1 imageVector, SnackbarHostState title, CoroutineScope onAction, Modifier modifier, int changedFlags) {
        kind = 1;
        this.enabled = enabled;
        this.imageVector = imageVector;
        this.title = title;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposableScreenWrapper(boolean enabled, String title, Function0 onAction, String label, NavController imageVector, int changedFlags) {
        kind = 2;
        this.enabled = enabled;
        this.title = title;
        this.onAction = onAction;
        this.modifier = label;
        this.imageVector = imageVector;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (kind) {
            case 0: {
        Modifier modifier = (Modifier)this.modifier;
        ImageVector imageVector = (ImageVector)this.imageVector;
        String title = (String)this.title;
        Function0 onAction = (Function0)this.onAction;
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // Example: stored flags 6 become 6 | 1 = 7 before going through updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TransactionItemContent.ItemContent(modifier, imageVector, title, enabled,onAction,composer, $changed);
        return Unit.INSTANCE;
            }
            case 1: {
                Function1 imageVector = (Function1)this.imageVector;
                SnackbarHostState title = (SnackbarHostState)this.title;
                CoroutineScope onAction = (CoroutineScope)this.onAction;
                Modifier modifier = (Modifier)this.modifier;
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                EditableField.SnackbarField(enabled, imageVector, title, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        // Reached only for kind 2, since kinds 0 and 1 both return inside the switch; here
        // modifier holds the label String and imageVector the NavController.
        String title = (String)this.title;
        Function0 onAction = (Function0)this.onAction;
        String modifier = (String)this.modifier;
        NavController imageVector = (NavController)this.imageVector;
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        EditableField.NavigationField(enabled, title,onAction,modifier,imageVector,composer, $changed);
        return Unit.INSTANCE;
    }
}
