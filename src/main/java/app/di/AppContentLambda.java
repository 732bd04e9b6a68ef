/*
 * Composable body for MainActivity's content. It reads the activity's dialog and prompt state, the
 * dark-mode state, the start destination and the settings state, then passes them to MainScreen
 * together with three remembered MainActivityCallback instances. Because these State values are
 * read during composition, a change to any of them recomposes this body.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.ui.main.MainScreenKt;

import com.bradelin.antledger.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import format.AppState;

public final class AppContentLambda implements Function2 {
  public final MainActivity activity;

  public final State darkModeState;

  public AppContentLambda(MainActivity activity, State darkModeState) {
    this.activity = activity;
    this.darkModeState = darkModeState;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    int $changed = ((Number) p1).intValue();
    // The low two bits of $changed equal 2 when no argument changed; if the composer also allows
    // skipping, the earlier output is kept and nothing below runs.
    if (($changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        // A trace event is recorded only while tracing is in progress, and traceEventEnd below
        // checks the same condition.
        ComposerKt.traceEventStart(-1805873434, $changed, -1, "com.bradelin.antledger.MainActivity.setAppContents.<anonymous>.<anonymous> (MainActivity.kt:265)");
      }
      boolean dialogVisible = (Boolean) activity.dialogVisible.getValue();
      String dialogMessage = (String) activity.dialogMessage.getValue();
      boolean promptVisible = (Boolean) activity.promptVisible.getValue();
      boolean darkMode = (Boolean) darkModeState.getValue();
      String text = (String) activity.getViewModel().getStartDestination().getValue();
      AppState screenState = activity.getSettingsViewModel().collectSettingsState(composer, 0);
      // Each callback is remembered until the activity instance changes.
      composer.startReplaceGroup(5004770);
      // Each startReplaceGroup is paired with an endReplaceGroup; dropping one would throw the
      // composer's group structure out of step.
      boolean changedFirst = composer.changedInstance(activity);
      Object rememberedFirst = composer.rememberedValue();
      // Empty marks the first composition, when nothing has been remembered yet.
      if (changedFirst || rememberedFirst == Composer.Companion.getEmpty()) {
        rememberedFirst = new MainActivityCallback(activity, 2);
        composer.updateRememberedValue(rememberedFirst);
      }
      Function0 firstCallback = (Function0) rememberedFirst;
      composer.endReplaceGroup();
      composer.startReplaceGroup(5004770);
      boolean changedSecond = composer.changedInstance(activity);
      Object rememberedSecond = composer.rememberedValue();
      if (changedSecond || rememberedSecond == Composer.Companion.getEmpty()) {
        rememberedSecond = new MainActivityCallback(activity, 3);
        composer.updateRememberedValue(rememberedSecond);
      }
      Function0 secondCallback = (Function0) rememberedSecond;
      composer.endReplaceGroup();
      composer.startReplaceGroup(5004770);
      boolean changedThird = composer.changedInstance(activity);
      Object rememberedThird = composer.rememberedValue();
      if (changedThird || rememberedThird == Composer.Companion.getEmpty()) {
        rememberedThird = new MainActivityCallback(activity, 4);
        composer.updateRememberedValue(rememberedThird);
      }
      Function0 thirdCallback = (Function0) rememberedThird;
      composer.endReplaceGroup();
      // The three callbacks go to MainScreen in the fifth, eighth and tenth argument positions,
      // and the trailing 0 passes no changed flags.
      MainScreenKt.MainScreen(activity, darkMode, text, screenState, firstCallback, dialogVisible, dialogMessage,
          secondCallback, promptVisible, thirdCallback, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
