/*
 * Holds the home dialogs' label, icon and title lambdas as static fields. Label fields reuse
 * DialogLabels lambdas directly, while icon and title fields wrap other bodies with
 * composableLambdaInstance under fixed keys, and two later fields alias the cancel labels.
 */
package app.ui.actions;

import app.ui.composables.DialogLabels;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fixed composable lambda singletons of the home dialogs, created once when the class loads.
 * Tracking is off because the wrapped bodies never change.
 */
public abstract class SharedComposables {
    /**
     * The cast through Object is checked only at runtime, so a DialogLabels field of another type
     * would throw ClassCastException when this class initialises.
     */
    public static final ComposableLambda addMoneyLabelLambda =
        (ComposableLambda) (Object) DialogLabels.addMoney;
    public static final ComposableLambda addCancelLabelLambda =
        (ComposableLambda) (Object) DialogLabels.cancel;
    public static final ComposableLambda addIconLambda =
        ComposableLambdaKt.composableLambdaInstance(-1659050149, false, AddCircleIcon.INSTANCE);
    public static final ComposableLambda addTitleLambda =
        ComposableLambdaKt.composableLambdaInstance(1951686842, false, AppBarLambda.AddDialogTitle);
    public static final ComposableLambda removeMoneyLabelLambda =
        (ComposableLambda) (Object) DialogLabels.removeMoney;
    /**
     * The add and remove dialogs share DialogLabels.cancel, so both cancel fields hold one object.
     */
    public static final ComposableLambda removeCancelLabelLambda =
        (ComposableLambda) (Object) DialogLabels.cancel;
    public static final ComposableLambda removeIconLambda =
        ComposableLambdaKt.composableLambdaInstance(1848036562, false, RemoveCircleIcon.INSTANCE);
    public static final ComposableLambda removeTitleLambda =
        ComposableLambdaKt.composableLambdaInstance(1432709745, false, AppBarLambda.RemoveDialogTitle);
    // The home dialogs' dismiss labels.
    public static final ComposableLambda dialogButtonText = addCancelLabelLambda;
    /**
     * Static fields initialise in textual order, so both aliases read values already set; moving
     * them above their sources would leave them null.
     */
    public static final ComposableLambda secondDialogButtonText = removeCancelLabelLambda;
}
