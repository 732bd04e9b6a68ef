/*
 * Keeps each wrapped body in a static final field, so all callers share one instance per body
 * rather than wrapping it again on every composition. The false argument creates each instance
 * untracked, which suits bodies that capture no changing state.
 */
package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Builds one ComposableLambda per stateless singleton body when the class loads. Each key must
 * match the key its body passes to traceEventStart, e.g. 650731730 for GoalDepositIcon.
 */
public abstract class HomeListLambdas {
    public static final ComposableLambda SaveLabelLambda = ComposableLambdaKt.composableLambdaInstance(743243816, false, ButtonLabel.INSTANCE);
    /**
     * Wraps EmptyStateComposable.INSTANCE, the ResourceText built from R.string.home_empty.
     */
    public static final ComposableLambda EmptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1349510479, false, EmptyStateComposable.INSTANCE);
    public static final ComposableLambda SettingsIconLambda = ComposableLambdaKt.composableLambdaInstance(1878230797, false, SettingsComposable.INSTANCE);
    /**
     * These three wrap the icons of a goal's swipe background.
     */
    public static final ComposableLambda SwipeIdleIconLambda = ComposableLambdaKt.composableLambdaInstance(-1621747283, false, SwipeIdleIcon.INSTANCE);
    public static final ComposableLambda SwipeEditIconLambda = ComposableLambdaKt.composableLambdaInstance(-800107612, false, SwipeEditIcon.INSTANCE);
    public static final ComposableLambda SwipeDeleteIconLambda = ComposableLambdaKt.composableLambdaInstance(-1198820379, false, SwipeDeleteIcon.INSTANCE);
    public static final ComposableLambda DepositIconLambda = ComposableLambdaKt.composableLambdaInstance(650731730, false, GoalDepositIcon.INSTANCE);
    public static final ComposableLambda WithdrawIconLambda = ComposableLambdaKt.composableLambdaInstance(-1050491159, false, GoalWithdrawIcon.INSTANCE);
    public static final ComposableLambda InfoIconLambda = ComposableLambdaKt.composableLambdaInstance(1022732301, false, GoalInfoIcon.INSTANCE);
}
