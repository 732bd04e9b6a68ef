/*
 * Sends a named analytics event through ReportSender. A payload starts from the shared base
 * parameters, adds the event name, then copies each caller parameter whose key and value are both
 * non-empty. Any failure while building or sending is logged and not thrown to the caller.
 */
package tracking;

import app.archive.ArchiveSectionContent;
import app.log.Logger;
import app.oauth.bridge.OAuthBridge;
import app.reporting.ReportPayload;
import app.reporting.ReportSender;
import app.reporting.env.ServerEnvironment;
import app.util.EmptyStateLambda;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class EventReporter {

    /**
     * Added first to every payload, so a caller parameter or the name can replace a base entry
     * with the same key.
     */
    public static final HashMap baseParams = new HashMap();

    static {
        baseParams.put("pid", "111");
        baseParams.put("type", "1023");
        baseParams.put("device", "android"); // platform
    }


    public static void report(String name, HashMap params) {
        // A null or empty name sends nothing.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        try {
            ReportPayload payload = new ReportPayload();
            ((HashMap)payload.params).putAll(baseParams);
            ((HashMap)payload.params).put("name", name);
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                // Entries with a null or empty key or value are dropped. For example, {"screen":
                // "home", "ref": ""} sends only screen; keys and values must be CharSequences and
                // Strings, or the casts fail.
                if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                    ((HashMap) payload.params).put((String) entry.getKey(), (String) entry.getValue());
                }
            }
            ReportSender sender = new ReportSender();
            sender.enabled = true;
            sender.environment = ServerEnvironment.CURRENT;
            sender.context = OAuthBridge.getInstance().getContext();
            String decoded = ArchiveSectionContent.decode("");
            EmptyStateLambda options = new EmptyStateLambda();
            options.enabled = true;
            sender.send(decoded, payload, options);
        } catch (Throwable th) {
            Logger.logError(th);
        }
    }
}
