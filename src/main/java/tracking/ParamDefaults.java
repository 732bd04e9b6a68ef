/*
 * Builds defaultParams once, when the class loads. Each stored key and value in encodedParams is
 * passed through ArchiveSectionContent.decode into a new map, that map replaces encodedParams, and
 * the first two keys, in insertion order, are copied with their values into defaultParams.
 */
package tracking;

import app.archive.ArchiveSectionContent;

import java.util.LinkedHashMap;

public abstract class ParamDefaults {
    public static LinkedHashMap<String, String> encodedParams = new LinkedHashMap<>(6);
    public static final LinkedHashMap defaultParams = new LinkedHashMap(2);

    static {
        encodedParams.put("", "");
        encodedParams.put("", "");
        encodedParams.put("", "");
        encodedParams.put("", "");
        encodedParams.put("", "");
        encodedParams.put("", "");
        // Decode the stored keys and values.
        LinkedHashMap map = new LinkedHashMap(6);
        // Decoded pairs go into a separate map rather than encodedParams, so the map being
        // iterated is not changed during the loop.
        for (String key : encodedParams.keySet()) {
            map.put(ArchiveSectionContent.decode(key), ArchiveSectionContent.decode(encodedParams.get(key)));
        }
        // The field is not final so that after this line it holds the decoded map.
        encodedParams = map;
        // LinkedHashMap keeps insertion order, so keys[0] and keys[1] are the first two decoded
        // keys.
        Object[] keys = encodedParams.keySet().toArray();
        defaultParams.put(keys[0].toString(), encodedParams.get(keys[0]));
        defaultParams.put(keys[1].toString(), encodedParams.get(keys[1]));
    }
}
