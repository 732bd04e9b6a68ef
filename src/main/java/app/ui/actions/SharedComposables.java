package app.ui.actions;

import app.ui.composables.DialogLabels;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fixed composable lambda singletons, created once when the class loads. Tracking is off because
 * the wrapped bodies never change. When picking one, go by the wrapped body (the third argument),
 * since the field names do not match it.
 */
public abstract class SharedComposables {
    public static final ComposableLambda searchBarLambda =
        (ComposableLambda) (Object) DialogLabels.addMoney;
    public static final ComposableLambda toolbarLambda =
        (ComposableLambda) (Object) DialogLabels.cancel;
    public static final ComposableLambda settingsLambda =
        ComposableLambdaKt.composableLambdaInstance(-1659050149, false, HomeDialogIconLambda.INSTANCE);
    public static final ComposableLambda listItemLambda =
        ComposableLambdaKt.composableLambdaInstance(1951686842, false, AppBarLambda.DialogMessageText);
    public static final ComposableLambda drawerHeaderLambda =
        (ComposableLambda) (Object) DialogLabels.removeMoney;
    public static final ComposableLambda menuLambda =
        (ComposableLambda) (Object) DialogLabels.cancel;
    public static final ComposableLambda transactionLambda =
        ComposableLambdaKt.composableLambdaInstance(1848036562, false, HomeDialogIconAltLambda.INSTANCE);
    public static final ComposableLambda dialogLambda =
        ComposableLambdaKt.composableLambdaInstance(1432709745, false, AppBarLambda.DialogTitleText);
    // The home dialogs' dismiss labels.
    public static final ComposableLambda dialogButtonText = toolbarLambda;
    public static final ComposableLambda secondDialogButtonText = menuLambda;
}
