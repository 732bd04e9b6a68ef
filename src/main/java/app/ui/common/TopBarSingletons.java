/*
 * Exposes one shared ComposableLambda, cast from ComposableLambdas when the class initializes; a
 * value of another type makes initialization throw.
 */
package app.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopBarSingletons {
    public static final ComposableLambda lambdaMain = (ComposableLambda) (Object) ComposableLambdas.INSTANCE.getTipCardOkButton();
}
