/*
 * Holds the screen's reusable composable lambdas as static fields. They are created once when the
 * class initializes, so every composition reuses the same instances and never allocates new ones.
 * Each field wraps a Function2 body in a ComposableLambda under a fixed integer key. The class is
 * abstract and has no instance members, so it is used only through these fields.
 */
package ui.iconpicker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * The false argument creates the lambda untracked, so it does not record recompose scopes to
     * invalidate. That suits bodies such as the icon ones shown here, which capture nothing.
     */
    public static final ComposableLambda navIconLambda = ComposableLambdaKt.composableLambdaInstance(-1750749135, false, IconPickerButtonLabels.INPUT_FILLED_TONAL);
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-924802018, false, IconPickerButtonLabels.INPUT_TEXT);
    public static final ComposableLambda removeDeadlineTitleLambda = ComposableLambdaKt.composableLambdaInstance(2026872803, false, InputScreenLambdas.REMOVE_DEADLINE_TITLE);
    public static final ComposableLambda arrowBackLambda = ComposableLambdaKt.composableLambdaInstance(442622671, false, ArrowBackIconComposable.instance);
    public static final ComposableLambda sheetLambda = (ComposableLambda) (Object) ExtendedFabIconContent.instance;
    public static final ComposableLambda priorityHighLambda = ComposableLambdaKt.composableLambdaInstance(-1652146205, false, InputScreenLambdas.PRIORITY_HIGH);
    public static final ComposableLambda priorityNormalLambda = ComposableLambdaKt.composableLambdaInstance(-1495644852, false, InputScreenLambdas.PRIORITY_NORMAL);
    public static final ComposableLambda priorityLowLambda = ComposableLambdaKt.composableLambdaInstance(134321003, false, InputScreenLambdas.PRIORITY_LOW);
    /**
     * Each key links the trace events to this lambda. For example, 104598856 here is also the
     * trace key inside the check icon body.
     */
    public static final ComposableLambda checkIconLambda = ComposableLambdaKt.composableLambdaInstance(104598856, false, CheckIconComposable.instance);
    public static final ComposableLambda deadlineLabelLambda = ComposableLambdaKt.composableLambdaInstance(1842015219, false, InputScreenLambdas.DEADLINE_LABEL);
    public static final ComposableLambda titleIconLambda = ComposableLambdaKt.composableLambdaInstance(-1676704523, false, InputTitleIcon.INSTANCE);
    public static final ComposableLambda notesLabelLambda = ComposableLambdaKt.composableLambdaInstance(40113500, false, InputScreenLambdas.NOTES_LABEL);
    public static final ComposableLambda amountIconLambda = ComposableLambdaKt.composableLambdaInstance(-1310296610, false, InputAmountIcon.INSTANCE);
    public static final ComposableLambda targetLabelLambda = ComposableLambdaKt.composableLambdaInstance(1222346235, false, InputScreenLambdas.TARGET_LABEL);
    public static final ComposableLambda deadlineIconLambda = ComposableLambdaKt.composableLambdaInstance(-128063875, false, InputDeadlineIcon.INSTANCE);
    public static final ComposableLambda titleLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1890388326, false, InputScreenLambdas.TITLE_LABEL);
    public static final ComposableLambda notesIconLambda = ComposableLambdaKt.composableLambdaInstance(1054168860, false, InputNotesIcon.instance);
}
