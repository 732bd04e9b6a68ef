/*
 * Builds a fixed lookup from swipe values to case numbers: EndToStart to 1, StartToEnd to 2 and
 * Settled to 3.
 */
package app.ui.actions;

import androidx.compose.material3.SwipeToDismissBoxValue;

// Maps SwipeToDismissBoxValue ordinals to the case indices used by switch statements.
public abstract class SwipeValueMapping {
    public static final int[] $SwitchMap$androidx$compose$material3$SwipeToDismissBoxValue;

    static {
        // The array is sized by the enum's count at run time, and any slot not written stays 0,
        // which a switch on it sends to its default.
        int[] is = new int[SwipeToDismissBoxValue.values().length];
        // Each constant is looked up in its own try, so a constant missing at run time only leaves
        // its slot at 0 instead of failing class initialization.
        try {
            is[SwipeToDismissBoxValue.EndToStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SwipeToDismissBoxValue.StartToEnd.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SwipeToDismissBoxValue.Settled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SwipeToDismissBoxValue = is;
    }
}
