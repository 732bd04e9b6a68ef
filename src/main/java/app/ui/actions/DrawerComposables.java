package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Drawer lambda singletons, created once when the class loads.
 */
public abstract class DrawerComposables {
    public static final ComposableLambda headerLambda =
        ComposableLambdaKt.composableLambdaInstance(184274713, false, AppBarLambda.DrawerFooterText);
    /**
     * This key equals the trace key inside HomeDrawerIconTwoLambda, so keep the two in step.
     */
    public static final ComposableLambda homeDrawerIconTwoLambdaRef =
        ComposableLambdaKt.composableLambdaInstance(1519038493, false, HomeDrawerIconTwoLambda.instance);
    public static final ComposableLambda actionLambda =
        ComposableLambdaKt.composableLambdaInstance(-1743837744, false, AppBarLambda.DrawerItemText);
    /**
     * This key equals the trace key inside HomeDrawerIconOneLambda, so keep the two in step.
     */
    public static final ComposableLambda homeDrawerIconOneLambdaRef =
        ComposableLambdaKt.composableLambdaInstance(1063900628, false, HomeDrawerIconOneLambda.instance);
}
