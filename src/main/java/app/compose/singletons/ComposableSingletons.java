/*
 * Holds one ComposableLambda that is created once at class load. It wraps SuspendHandler.INSTANCE
 * under a fixed key with tracking off.
 */
package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda =
            ComposableLambdaKt.composableLambdaInstance(1894820717, false, SuspendHandler.INSTANCE);
}
