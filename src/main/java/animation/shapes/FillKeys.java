package animation.shapes;

import com.google.gson.internal.g;

public abstract class FillKeys {
    /**
     * Reorder only together with the code that reads these keys.
     */
    public static final g KEYS = g.l("nm", "c", "o", "fillEnabled", "r", "hd");
}
