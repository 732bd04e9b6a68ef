/*
 * Composable body that draws the ic_arrow_right vector drawable as an icon without a content
 * description; the shared INSTANCE backs arrowRightLambda, and since it holds no fields it can be
 * reused everywhere.
 */
package app.screens.dw;

import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.bradelin.antledger.R;

import kotlin.Unit;

// Composable lambda lambda$-1936092358

public final class ArrowRightIcon implements kotlin.jvm.functions.Function2 {

  public static final ArrowRightIcon INSTANCE =
      new ArrowRightIcon();

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer $composer = (Composer) p1;
    int $changed = ((Number) p2).intValue();
    // If the low two bits of the change flags equal 2 and skipping is allowed, the earlier output
    // is kept and nothing is drawn again.
    if (($changed & 0x3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        // The key matches arrowRightLambda in ObviRaComposables.
        ComposerKt.traceEventStart(-1936092358, $changed, -1, "com.bradelin.antledger.ui.screens.obvira.composables.ComposableSingletons$ObviRaKt.lambda$-1936092358.<anonymous> (ObviRa.kt:313)");
      }
      // Loads the right-arrow vector from resources through the composer, then hands it to Icon
      // with a null content description.
      IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_arrow_right, $composer, 6), null, null, 0L, $composer, 48, 12);
      // Runs the trace end only under active tracing, which matches the guarded start above.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
