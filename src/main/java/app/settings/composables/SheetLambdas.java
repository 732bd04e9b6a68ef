package app.settings.composables;

import app.ui.composables.ResourceText;
import com.bradelin.antledger.R;

/** The goal card style screen's preview label. */
public abstract class SheetLambdas {
    public static final ResourceText instance = new ResourceText(R.string.style_preview);
}
