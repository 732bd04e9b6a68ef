package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Builds one ComposableLambda per stateless singleton body when the class loads. Each key must
 * match the key its body passes to traceEventStart, e.g. 650731730 for GoalItemsLeadingIcon.
 */
public abstract class ComposableLambdas2 {
    /**
     * The bodies capture no state, so every caller can share these lambdas.
     */
    public static final ComposableLambda PlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(743243816, false, ButtonLabel.INSTANCE);
    public static final ComposableLambda EmptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1349510479, false, EmptyStateComposable.INSTANCE);
    public static final ComposableLambda SettingsLambda = ComposableLambdaKt.composableLambdaInstance(1878230797, false, SettingsComposable.INSTANCE);
    public static final ComposableLambda DialogLambda = ComposableLambdaKt.composableLambdaInstance(-1621747283, false, ComposableIconSurface.INSTANCE);
    public static final ComposableLambda LoadingLambda = ComposableLambdaKt.composableLambdaInstance(-800107612, false, ComposableIcon.INSTANCE);
    public static final ComposableLambda ErrorLambda = ComposableLambdaKt.composableLambdaInstance(-1198820379, false, OnSurfaceIconComposable.INSTANCE);
    public static final ComposableLambda GoalItemsLambda = ComposableLambdaKt.composableLambdaInstance(650731730, false, GoalItemsLeadingIcon.INSTANCE);
    public static final ComposableLambda HomeHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1050491159, false, OnSecondaryIconComposable.INSTANCE);
    public static final ComposableLambda GoalIconLambda = ComposableLambdaKt.composableLambdaInstance(1022732301, false, GoalItemsTrailingIcon.INSTANCE);
}
