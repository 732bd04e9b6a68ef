package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fixed composable lambda singletons, created once when the class loads. Tracking is off because
 * the wrapped bodies never change. When picking one, go by the wrapped body (the third argument),
 * since the field names do not match it.
 */
public abstract class SharedComposables {
    public static final ComposableLambda searchBarLambda =
        ComposableLambdaKt.composableLambdaInstance(1292559148, false, HomeComposableSingletons.fabLambda);
    public static final ComposableLambda toolbarLambda =
        ComposableLambdaKt.composableLambdaInstance(-888848801, false, HomeComposableSingletons.sortIconLambda);
    public static final ComposableLambda settingsLambda =
        ComposableLambdaKt.composableLambdaInstance(-1659050149, false, HomeDialogIconLambda.INSTANCE);
    public static final ComposableLambda listItemLambda =
        ComposableLambdaKt.composableLambdaInstance(1951686842, false, AppBarLambda.DialogMessageText);
    public static final ComposableLambda drawerHeaderLambda =
        ComposableLambdaKt.composableLambdaInstance(-628811677, false, HomeComposableSingletons.sheetLambda);
    public static final ComposableLambda menuLambda =
        ComposableLambdaKt.composableLambdaInstance(-1017810218, false, HomeComposableSingletons.menuIconLambda);
    public static final ComposableLambda transactionLambda =
        ComposableLambdaKt.composableLambdaInstance(1848036562, false, HomeDialogIconAltLambda.INSTANCE);
    public static final ComposableLambda dialogLambda =
        ComposableLambdaKt.composableLambdaInstance(1432709745, false, AppBarLambda.DialogTitleText);
}
