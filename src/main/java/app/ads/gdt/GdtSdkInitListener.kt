/*
 * Receives the GDT SDK start result, stores it in the manager's sdkReady flag, runs onComplete,
 * then reports success or failure. onComplete runs in both cases, so waiting code continues even
 * when start fails.
 */
package app.ads.gdt

import android.util.Log
import ads.AdPlatform
import ads.AdResult
import com.qq.e.comm.managers.GDTAdSdk

class GdtSdkInitListener(
    private val host: GdtAdManager,
    private val onComplete: () -> Unit,
    private val reporter: (AdPlatform, AdResult, Int?, String?) -> Unit,
) : GDTAdSdk.OnStartListener {
    override fun onStartSuccess() {
        Log.d("TAds", "gdt sdk init success")
        host.sdkReady = true
        onComplete()
        reporter.invoke(AdPlatform.GDT, AdResult.SUCCESS, 0, null)
    }
    override fun onStartFailed(e: Exception) {
        Log.d("TAds", "gdt sdk init failed ${e.message}")
        host.sdkReady = false
        onComplete()
        reporter.invoke(
            AdPlatform.GDT,
            AdResult.FAILURE,
            0,
            e.message.toString()
        )
    }
}
