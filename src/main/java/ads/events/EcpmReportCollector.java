/*
 * Flow collector that only logs whether an ECPM report succeeded or failed, adding the error
 * message on failure. Results that are neither are ignored.
 */
package ads.events;

import android.util.Log;

import kotlinx.coroutines.flow.FlowCollector;
import app.result.AdError;
import app.result.AdFailure;
import app.result.AdResult;
import app.result.util.AdResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Logs the outcome of an ECPM report.
 */
public final class EcpmReportCollector implements FlowCollector {
    /**
     * Holds no state, so one shared instance serves every collection.
     */
    public static final EcpmReportCollector instance = new EcpmReportCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        AdResult adResult = (AdResult) value;
        if (AdResultUtils.isSuccess(adResult)) {
            Log.d("TAds", "ad ecpm report success");
        } else if (adResult instanceof AdFailure) {
            AdError error = AdResultUtils.getError(adResult);
            Log.d("TAds", "ad ecpm report fail: " + (error != null ? error.message : null));
        }
        return Unit.INSTANCE;
    }
}
