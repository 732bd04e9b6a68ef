package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Drawer lambda singletons, created once when the class loads.
 */
public abstract class DrawerComposables {
    public static final ComposableLambda termsLabelLambda =
        ComposableLambdaKt.composableLambdaInstance(184274713, false, AppBarLambda.DrawerTermsText);
    /**
     * This key equals the trace key inside DrawerTermsIcon, so keep the two in step.
     */
    public static final ComposableLambda termsIconLambda =
        ComposableLambdaKt.composableLambdaInstance(1519038493, false, DrawerTermsIcon.instance);
    public static final ComposableLambda privacyLabelLambda =
        ComposableLambdaKt.composableLambdaInstance(-1743837744, false, AppBarLambda.DrawerPrivacyText);
    /**
     * This key equals the trace key inside DrawerPrivacyIcon, so keep the two in step.
     */
    public static final ComposableLambda privacyIconLambda =
        ComposableLambdaKt.composableLambdaInstance(1063900628, false, DrawerPrivacyIcon.instance);
}
