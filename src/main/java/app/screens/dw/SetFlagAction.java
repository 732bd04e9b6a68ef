/*
 * Callback that updates the given SheetState each time it is invoked and then returns Unit.
 */
package app.screens.dw;

import kotlin.Unit;

// Sets the holder's checked flag to true

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
  public final int variant;
  public final app.dialog.SheetState holder;

  public SetFlagAction(app.dialog.SheetState holder, int variant) {
    this.variant = variant;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    // All three branches call setChecked(true), so variant does not change the outcome; variant 5
    // acts the same as 0.
    switch (variant) {
      case 0:
        holder.setChecked(true);
        break;
      case 1:
        holder.setChecked(true);
        break;
      default:
        holder.setChecked(true);
        break;
    }
    return Unit.INSTANCE;
  }
}
