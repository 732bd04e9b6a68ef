/*
 * Base state for a pool: a deque of pooled items and a counter. Both are public, so subclasses and
 * callers work on them directly.
 */
package app.serialization.json;

public abstract class JsonPoolBase {
    public int count;

    public final kotlin.collections.ArrayDeque pool = new kotlin.collections.ArrayDeque();
}
