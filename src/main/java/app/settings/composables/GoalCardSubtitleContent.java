package app.settings.composables;

import app.ui.composables.ResourceText;
import com.bradelin.antledger.R;

/** The note under the goal card styles. */
public abstract class GoalCardSubtitleContent {
    public static final ResourceText instance = new ResourceText(R.string.style_note);
}
