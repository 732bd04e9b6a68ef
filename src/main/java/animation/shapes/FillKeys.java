/*
 * Shared Moshi name options for six JSON keys, each matched by its position.
 */
package animation.shapes;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FillKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
