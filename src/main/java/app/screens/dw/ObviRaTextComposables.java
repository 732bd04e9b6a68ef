package app.screens.dw;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.antledger.R;

import kotlin.Unit;

import app.ui.theme.AppFonts;

// Composable headings of the DW screen

public final class ObviRaTextComposables implements kotlin.jvm.functions.Function2 {
  /**
   * 0 selects the transactions heading. Any other value selects the date-time heading.
   */
  public final int variant;

  public static final ObviRaTextComposables transactionsHeading =
      new ObviRaTextComposables(0);

  public static final ObviRaTextComposables dateTimeHeading =
      new ObviRaTextComposables(1);

  public ObviRaTextComposables(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (variant) {
      case 0:
        return invokeTransactionsHeading((Composer) composer,
            ((Number) changed).intValue());
      default:
        return invokeDateTimeHeading((Composer) composer,
            ((Number) changed).intValue());
    }
  }

  // lambda$-1284219423
  static kotlin.Unit invokeTransactionsHeading(Composer $composer, int $changed) {
    // When the low two bits equal 2 the inputs are unchanged, so a skipping composer can reuse the
    // previous output instead of emitting again.
    if (($changed & 0x3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        // This trace key must equal the key passed to composableLambdaInstance for transactionsHeadingLambda, so
        // traces line up with that lambda.
        ComposerKt.traceEventStart(-1284219423, $changed, -1, "com.bradelin.antledger.ui.screens.obvira.composables.ComposableSingletons$ObviRaKt.lambda$-1284219423.<anonymous> (ObviRa.kt:340)");
      }
      String strStringResource = StringResources_androidKt.stringResource(R.string.heading_transactions, $composer, 0);
      // The trailing flag arguments and mask are tied to this argument list. Change them together
      // with any argument.
      TextKt.Text__4IGK_g(strStringResource, null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 131006);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }

  // lambda$1691493048
  static kotlin.Unit invokeDateTimeHeading(Composer $composer, int $changed) {
    if (($changed & 0x3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        // The trace key matches dateTimeHeadingLambda in ObviRaComposables. Keep the two in step.
        ComposerKt.traceEventStart(1691493048, $changed, -1, "com.bradelin.antledger.ui.screens.obvira.composables.ComposableSingletons$ObviRaKt.lambda$1691493048.<anonymous> (ObviRa.kt:307)");
      }
      // This looks up a numeric resource id directly instead of going through an R field.
      String strStringResource = StringResources_androidKt.stringResource(2131886573, $composer, 0);
      // The same argument layout and flags as the transactions heading, with only the string differing.
      TextKt.Text__4IGK_g(strStringResource, null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 131006);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
