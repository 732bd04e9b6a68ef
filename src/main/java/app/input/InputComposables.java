package app.input;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.composables.DialogLabels;

/** The dismiss label of the input screen's remove-deadline dialog. */
public abstract class InputComposables {
    public static final ComposableLambda dialogButtonText = (ComposableLambda) (Object) DialogLabels.cancel;
}
