package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeComposableSingletons {
    public static final ComposableLambda titleTextLambda;
    public static final ComposableLambda menuIconLambda;
    public static final ComposableLambda sheetLambda;
    public static final ComposableLambda sortIconLambda;
    public static final ComposableLambda fabLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda searchLambda;
    public static final ComposableLambda dialogIconLambda;
    public static final ComposableLambda navLambda;

    static {
        titleTextLambda = ComposableLambdaKt.composableLambdaInstance(996287951, false, TitleTextLambda.INSTANCE);
        menuIconLambda = ComposableLambdaKt.composableLambdaInstance(903279470, false, MenuIconLambda.INSTANCE);
        sheetLambda = ComposableLambdaKt.composableLambdaInstance(864149506, false, AppBarLambda.VipImage);
        sortIconLambda = ComposableLambdaKt.composableLambdaInstance(358914813, false, SortIconLambda.INSTANCE);
        fabLambda = ComposableLambdaKt.composableLambdaInstance(-1795647066, false, SearchIconLambda.INSTANCE);
        dialogLambda = ComposableLambdaKt.composableLambdaInstance(-275184940, false, AppBarLambda.AppBarTitleText);
        searchLambda = ComposableLambdaKt.composableLambdaInstance(-1505197326, false, EmptyStateLambda.INSTANCE);
        dialogIconLambda = ComposableLambdaKt.composableLambdaInstance(888396245, false, AppBarLambda.MenuIconButton);
        navLambda = ComposableLambdaKt.composableLambdaInstance(-341616141, false, HomeNavLambda.INSTANCE);
    }
}
