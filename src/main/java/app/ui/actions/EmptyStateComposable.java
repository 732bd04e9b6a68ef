package app.ui.actions;

import app.ui.composables.ResourceText;
import com.bradelin.antledger.R;

/** The home list's empty state: how to add the first goal. */
public abstract class EmptyStateComposable {
    public static final ResourceText INSTANCE = new ResourceText(R.string.home_empty);
}
