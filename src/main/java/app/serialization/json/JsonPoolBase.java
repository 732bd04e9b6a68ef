package app.serialization.json;

/**
 * Pool state is held per instance, and DefaultJsonPool is the shared one.
 */
public abstract class JsonPoolBase {
    public int count;

    public final f5.o_2 pool = new f5.o_2();
}
