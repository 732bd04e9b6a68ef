/*
 * A base class that stores one pattern string for its subclasses.
 */
package format;

public abstract class PatternFormat {

    public final String pattern;

    public PatternFormat(String s) {
        pattern = s;
    }
}
