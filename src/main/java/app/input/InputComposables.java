package app.input;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.composables.DialogLabels;

/** The input screen's top bar icon (back) and its remove-deadline dialog's dismiss label. */
public abstract class InputComposables {
    public static final ComposableLambda topBarIcon = ui.iconpicker.ComposableSingletons.arrowBackLambda;

    public static final ComposableLambda dialogButtonText = (ComposableLambda) (Object) DialogLabels.cancel;
}
