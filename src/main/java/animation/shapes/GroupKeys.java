package animation.shapes;

import com.google.gson.internal.g;

public abstract class GroupKeys {
    /**
     * Reorder only together with the code that reads these keys.
     */
    public static final g KEYS = g.l("nm", "hd", "it");
}
