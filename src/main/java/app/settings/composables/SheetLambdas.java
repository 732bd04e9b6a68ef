package app.settings.composables;

import com.bradelin.antledger.R;

/** The goal card style screen's preview label. */
public abstract class SheetLambdas {
    public static final GoalCardSubtitleContent instance = new GoalCardSubtitleContent(R.string.style_preview);
}
