/*
 * Composable body that shows a title for a transaction type: the deposit label for Deposit and the
 * withdraw label for any other type. The title uses the app font family, is limited to one line
 * and is cut with an ellipsis. When the change flags allow it, the composable skips itself, and
 * each label lookup is wrapped in its own replace group.
 */
package app.screens.dw;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.TextOverflow;

import com.bradelin.antledger.R;

import kotlin.Unit;

import app.database.TransactionType;
import app.ui.theme.AppFonts;

// Composable title text

public final class TransactionTitleComposable implements kotlin.jvm.functions.Function2 {
  public final TransactionType type;

  public TransactionTitleComposable(TransactionType type) {
    this.type = type;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer $composer = (Composer) p1;
    int $changed = ((Number) p2).intValue();
    // When the low two bits of the change flags are 2 and the composer can skip, the title is left
    // as it was and no string is looked up.
    if (($changed & 0x3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        // This trace key is not one of the lambdas in ObviRaComposables.
        ComposerKt.traceEventStart(904887918, $changed, -1, "com.bradelin.antledger.ui.screens.obvira.composables.ObviRa.<anonymous>.<anonymous> (ObviRa.kt:137)");
      }
      String strStringResource;
      // Any type other than Deposit, null included, takes the withdraw branch.
      if (type == TransactionType.Deposit) {
        // Each branch has its own replace-group key, so the composer keeps the two label lookups
        // apart when the type switches between Deposit and another value.
        $composer.startReplaceGroup(2013899776);
        strStringResource = StringResources_androidKt.stringResource(R.string.label_deposit, $composer, 0);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(2013902337);
        strStringResource = StringResources_androidKt.stringResource(R.string.label_withdraw, $composer, 0);
        $composer.endReplaceGroup();
      }
      // The ellipsis overflow value is read once and passed into Text as its overflow setting.
      int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
      // Ellipsis overflow and a maximum of one line mean a long label is cut at the end instead of
      // wrapping onto a second line.
      TextKt.Text__4IGK_g(strStringResource, null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, $composer, 1572864, 3120, 120766);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
