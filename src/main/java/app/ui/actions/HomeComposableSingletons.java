/*
 * Holds nine shared composable lambdas, each created once when the class is initialized and
 * wrapping a stateless Function2 instance. Callers such as ComposeLambdaSwitch's menu button pass
 * the same object on every composition rather than allocating a new lambda each time.
 */
package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class HomeComposableSingletons {
    public static final ComposableLambda titleTextLambda;
    public static final ComposableLambda menuIconLambda;
    public static final ComposableLambda vipImageLambda;
    public static final ComposableLambda sortIconLambda;
    public static final ComposableLambda searchIconLambda;
    public static final ComposableLambda searchTextLambda;
    public static final ComposableLambda searchBarIconLambda;
    public static final ComposableLambda menuButtonLambda;
    public static final ComposableLambda closeSearchLambda;

    static {
        // Each key given to composableLambdaInstance equals the key the wrapped lambda passes to
        // traceEventStart, for example 996287951 for TitleTextLambda and 903279470 for
        // MenuIconLambda; false is the tracked argument.
        titleTextLambda = ComposableLambdaKt.composableLambdaInstance(996287951, false, TitleTextLambda.INSTANCE);
        menuIconLambda = ComposableLambdaKt.composableLambdaInstance(903279470, false, MenuIconLambda.INSTANCE);
        vipImageLambda = ComposableLambdaKt.composableLambdaInstance(864149506, false, AppBarLambda.VipImage);
        sortIconLambda = ComposableLambdaKt.composableLambdaInstance(358914813, false, SortIconLambda.INSTANCE);
        searchIconLambda = ComposableLambdaKt.composableLambdaInstance(-1795647066, false, SearchIconLambda.INSTANCE);
        searchTextLambda = ComposableLambdaKt.composableLambdaInstance(-275184940, false, AppBarLambda.SearchText);
        searchBarIconLambda = ComposableLambdaKt.composableLambdaInstance(-1505197326, false, SearchBarIcon.INSTANCE);
        menuButtonLambda = ComposableLambdaKt.composableLambdaInstance(888396245, false, AppBarLambda.MenuIconButton);
        closeSearchLambda = ComposableLambdaKt.composableLambdaInstance(-341616141, false, SearchCloseIcon.INSTANCE);
    }
}
