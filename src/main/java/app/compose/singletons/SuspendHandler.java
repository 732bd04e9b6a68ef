package app.compose.singletons;

import app.ui.composables.ResourceText;
import com.bradelin.antledger.R;

/** The title of the launcher's consent sheet. */
public abstract class SuspendHandler {
    public static final ResourceText INSTANCE = new ResourceText(R.string.consent_title);
}
