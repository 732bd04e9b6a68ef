/*
 * Builds the settings screen's shared composable lambdas once, in a static block, each under its
 * own fixed key, and exposes them as constants.
 */
package app.settings.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsScreenComposables {
    public static final ComposableLambda goalCardTitleLambda;
    public static final ComposableLambda goalCardBackIconLambda;
    public static final ComposableLambda goalCardSubtitleLambda;
    public static final ComposableLambda sheetLambda;
    public static final ComposableLambda homeNavLambda;
    // The top bar's back icon, as IconButtonContent names it.
    public static final ComposableLambda topBarIcon;

    static {
        // The false argument makes each wrapper untracked.
        goalCardTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1830825913, false, GoalCardTitleContent.instance);
        goalCardBackIconLambda = ComposableLambdaKt.composableLambdaInstance(32178470, false, GoalCardBackIconContent.instance);
        goalCardSubtitleLambda = ComposableLambdaKt.composableLambdaInstance(450363590, false, GoalCardSubtitleContent.instance);
        sheetLambda = ComposableLambdaKt.composableLambdaInstance(-649414377, false, SheetLambdas.instance);
        // This reuses the same instance instead of wrapping it again. The line must come after the
        // goalCardBackIconLambda assignment, because Java rejects reading that final field before
        // it is set.
        topBarIcon = goalCardBackIconLambda;
        homeNavLambda = ComposableLambdaKt.composableLambdaInstance(2090344459, false, app.ui.actions.SearchCloseIcon.INSTANCE);
    }
}
