package app.goalinfo;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.composables.DialogLabels;

/** The labels of the goal info's delete dialog: delete, and cancel. */
public abstract class IconProvider {
    public static final ComposableLambda icon = (ComposableLambda) (Object) DialogLabels.delete;
    public static final ComposableLambda dialogButtonText = (ComposableLambda) (Object) DialogLabels.cancel;
}
