package app.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Created once, when the class initializes; arrowLambda shares its key with
 * DropDownArrowComposable's trace. lambdaTwo is the Kotlin lambda itself, already a ComposableLambda.
 */
public abstract class ExpandableCardSingletons {
    public static final ComposableLambda arrowLambda = ComposableLambdaKt.composableLambdaInstance(1384665080, false, DropDownArrowComposable.INSTANCE);
    public static final ComposableLambda lambdaTwo = (ComposableLambda) (Object) ExpandableCardButtonContentKt.ExpandableCardButtonContent;
}
