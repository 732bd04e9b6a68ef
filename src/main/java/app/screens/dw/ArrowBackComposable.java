/*
 * Composable body that draws the auto-mirrored filled back-arrow icon with no content description;
 * its single shared INSTANCE backs arrowBackLambda, so every use shares one stateless object.
 */
package app.screens.dw;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

// Composable lambda lambda$-1805961809

public final class ArrowBackComposable implements kotlin.jvm.functions.Function2 {

  public static final ArrowBackComposable INSTANCE =
      new ArrowBackComposable();

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer $composer = (Composer) p1;
    int $changed = ((Number) p2).intValue();
    // When the low two bits of the change flags are 2 and the composer allows skipping, the group
    // is skipped and the icon is not drawn again.
    if (($changed & 0x3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        // The key matches arrowBackLambda in ObviRaComposables.
        ComposerKt.traceEventStart(-1805961809, $changed, -1, "com.bradelin.antledger.ui.screens.obvira.composables.ComposableSingletons$ObviRaKt.lambda$-1805961809.<anonymous> (ObviRa.kt:150)");
      }
      // The icon vector comes from the material icons set, and the content description is null.
      IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
      // Ends the trace only when tracing is on, which pairs it with the start call above.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
