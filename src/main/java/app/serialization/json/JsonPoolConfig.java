/*
 * Computes the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property. It uses 0x200000 when the property is unset, is not an integer, or cannot be read.
 */
package app.serialization.json;

import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object psize;
        try {
            // 可通过系统属性配置池大小
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                psize = StringsKt.toIntOrNull(property);
            } else {
                psize = null;
            }
        } catch (Throwable e) {
            psize = ResultKt.createFailure(e);
        }
        Integer size = (Integer) (!(psize instanceof Result.Failure) ? psize : null);

        // For example, "4096" gives 4096, while "4k" parses to null and falls back to the default.
        poolSize = size != null ? size.intValue() : 0x200000;
    }
}
