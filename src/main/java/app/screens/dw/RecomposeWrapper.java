/*
 * Function that re-runs one of two screen composables with the stored transaction type and change
 * flags when its recompose scope restarts; variant 0 selects transactionAddedAnimation and any
 * other value selects mainDWAnimation.
 */
package app.screens.dw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.database.TransactionType;

// Restarts one of the DW screen composables on recomposition

public final class RecomposeWrapper implements kotlin.jvm.functions.Function2 {
  public final int variant;
  public final TransactionType state;
  /**
   * Change flags captured from the original call; the changed argument given to invoke is ignored.
   */
  public final int changed;

  public RecomposeWrapper(TransactionType state, int changed, int variant) {
    this.variant = variant;
    this.state = state;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (variant) {
      case 0: {
        Composer c = (Composer) composer;
        // ORing in 1 sets the lowest flag bit before updateChangedFlags adjusts the flags, so a
        // captured 0 goes in as 1.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ObviRaScreenKt.transactionAddedAnimation(state, c, updated);
        break;
      }
      default: {
        Composer c = (Composer) composer;
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ObviRaScreenKt.mainDWAnimation(state, c, updated);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
