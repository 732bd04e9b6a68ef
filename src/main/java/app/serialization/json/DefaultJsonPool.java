/*
 * A single shared pool instance. It starts with the base's empty deque and a count of zero.
 */
package app.serialization.json;

public final class DefaultJsonPool extends JsonPoolBase {
    public static final DefaultJsonPool INSTANCE = new DefaultJsonPool();
}
