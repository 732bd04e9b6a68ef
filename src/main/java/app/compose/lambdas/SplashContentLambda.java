/*
 * One class holds three composable bodies and picks one by index. Index 1 wraps the splash screen
 * in ActivityScreen.Content with the settings view model and nests index 0 as its content. Index 0
 * draws the activity's ContentView and then an AndroidView whose factory is remembered. Any other
 * index renders a drawer item's title in the app font. Each branch skips its body when Compose
 * allows it, and adds trace events only while tracing is on.
 */
package app.compose.lambdas;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.ui.theme.ActivityScreen;
import app.ui.theme.AppFonts;
import app.navigation.DrawerItem;

import com.bradelin.antledger.ui.screens.settings.SettingsViewModel;
import com.bradelin.antledger.ui.splash.SplashActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 该类实现了 Composable Lambda 
 *
 */
public final class SplashContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. owner must be a SplashActivity for indexes 0 and 1 and a
     * DrawerItem for any other index, or the cast throws.
     */
    public final int index;
    public final Object owner;

    public SplashContentLambda(Object obj, int value) {
        index = value;
        owner = obj;
    }

    @Override
    public final Object invoke(Object composerObj, Object flag) {
        switch(index) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flagValue = ((Number) flag).intValue();

                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the body is not run and the earlier output stays on screen.
                if((flagValue & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1990580510, flagValue, -1,
                                "com.bradelin.antledger.ui.splash.SplashActivity.onCreate.<anonymous>.<anonymous> (SplashActivity.kt:103)");
                    }

                    SplashActivity activity = (SplashActivity) this.owner;
                    activity.ContentView(composer, 0);

                    // Update content to AndroidView
                    composer.startReplaceGroup(0x4c5de2);
                    boolean changed = composer.changedInstance(activity);
                    Object rememberContent = composer.rememberedValue();

                    // A new SplashCallback is built only on first composition, or when the
                    // activity instance differs from the one seen before. This keeps the
                    // AndroidView factory the same object across recompositions.
                    if (changed || rememberContent == Composer.Companion.getEmpty()) {
                        rememberContent = new SplashCallback(activity, 3);
                        composer.updateRememberedValue(rememberContent);
                    }

                    Function1 content = (Function1) rememberContent;
                    composer.endReplaceGroup();

                    AndroidView_androidKt.AndroidView(content, null, null, composer, 0, 0x6);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int flagValue = ((Number) flag).intValue();
                SplashActivity activity = (SplashActivity) this.owner;

                if((flagValue & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1467617560, flagValue, -1,
                                "com.bradelin.antledger.ui.splash.SplashActivity.onCreate.<anonymous> (SplashActivity.kt:102)");
                    }
                    // Index 1 nests index 0 here. rememberComposableLambda keeps one lambda
                    // instance for this call site, so the splash content comes from the same
                    // SplashContentLambda on every recomposition.
                    ActivityScreen.Content(false, activity.getSettingsViewModel(),
                            ComposableLambdaKt.rememberComposableLambda(-1990580510, true, new SplashContentLambda(activity, 0), composer, 0x36), composer, 0x180);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerObj;
                int value1 = ((Number) flag).intValue();

                if((value1 & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-238158826, value1, -1,
                                "com.bradelin.antledger.ui.screens.home.composables.DrawerItems.<anonymous>.<anonymous> (HomeDrawer.kt:194)");
                    }


                    // owner is read as a DrawerItem in this branch. Its titleRes is resolved
                    // through the composer, so the text is looked up during composition.
                    String title = StringResources_androidKt.stringResource(((DrawerItem) this.owner).titleRes, composer, 0);
                    // Only the title and the font family are given. All other arguments are zero,
                    // null or false and are marked by the trailing flag masks.
                    TextKt.Text__4IGK_g(title, null, 0L, 0L, null, null, AppFonts.fontFamily, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0x180000, 0, 0x1ffbe);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
