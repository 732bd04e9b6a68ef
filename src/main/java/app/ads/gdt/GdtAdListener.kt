/*
 * Implements the GDT interstitial and splash callbacks in one class, and the constructor used
 * fixes a mode that decides what the four untyped fields hold. Mode 0 holds the interstitial ad,
 * activity, event listener and request id; mode 1 the splash host, state, container and request
 * id; mode 2 three call queues plus a lazily built thread pool; mode 3 a web view activity and
 * three strings. Callbacks cast the fields back to the types their mode stored, so each callback
 * must arrive on a listener built in the matching mode. In mode 2, finished removes a call from a
 * queue and then promotes waiting calls onto the pool.
 */
package app.ads.gdt

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import ads.AdPlatform
import app.di.AdEventListener
import splash.SplashAdHost
import com.baidu.oauth.sdkbqt.view.WebViewActivity
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import common.AdCall
import common.SplashAdState
import fetch.HttpUtil
import fetch.ThreadNamer
import java.io.InterruptedIOException
import java.io.Serializable
import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// mode 0: interstitial listener, 1: splash listener, 2: call dispatcher, 3: web view holder
class GdtAdListener private constructor(private val mode: Int) : UnifiedInterstitialADListener,
    SplashADListener {

    /**
     * Ad or splash host in modes 0 and 1, the name string in mode 3; in mode 2 it stays null until
     * promoteAsyncCalls first builds the thread pool.
     */
    private var executor: Any? = null
    private var context: Any? = null
    /**
     * In mode 2, finishedCall and promoteAsyncCalls read this field as the queue of running calls.
     */
    private var callbacks: Any? = null
    /**
     * Request id in modes 0, 1 and 3; in mode 2 the deque of synchronous calls.
     */
    private var placementId: Serializable? = null

    // ready calls, running calls and running synchronous calls
    constructor() : this(2) {
        context = ArrayDeque<AdCall>()
        callbacks = ArrayDeque<AdCall>()
        placementId = ArrayDeque<Any>()
    }

    // called from GdtInterstitialAd.show()
    constructor(ad: GdtInterstitialAd, activity: Activity, listener: AdEventListener, requestId: String) : this(0) {
        executor = ad
        context = activity
        callbacks = listener
        placementId = requestId
    }

    constructor(host: SplashAdHost, state: SplashAdState, container: ViewGroup, requestId: String) : this(1) {
        executor = host
        context = state
        callbacks = container
        placementId = requestId
    }

    constructor(activity: WebViewActivity, id: String, name: String, value: String) : this(3) {
        callbacks = activity
        placementId = id
        executor = name
        context = value
    }

    /**
     * Throws AssertionError if the call is not in the deque, so a call finished twice fails
     * loudly. Promotion runs after this lock is released and takes the lock again itself.
     */
    fun <T> finished(deque: ArrayDeque<T>, call: T) {
        synchronized(this) {
            if (!deque.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteAsyncCalls()
    }

    /**
     * The per-host count drops before the call leaves the running queue, so the promotion that
     * follows sees the freed slot. For example, a host at 5 drops to 4 and its next ready call can
     * start.
     */
    fun finishedCall(call: AdCall) {
        call.callsPerHost.decrementAndGet()
        finished(
            deque = callbacks as ArrayDeque<AdCall>,
            call = call
        )
    }

    // moves ready calls to running (at most 64 running, at most 5 per host) and executes them
    private fun promoteAsyncCalls() {
        val executableCalls = ArrayList<AdCall>()
        val isRunning: Boolean
        // Calls are chosen under the lock so the queues and per-host counters change together;
        // they are executed only after the lock is left.
        synchronized(this as Any) {
            val i = (context as ArrayDeque<AdCall>).iterator()
           while (i.hasNext()) {
                // The limit is checked before each next call is taken, so with 64 running the loop
                // stops and the rest stay queued.
                if ((callbacks as ArrayDeque<AdCall>).size >= 64) {
                    break
                }
                val call = i.next()
                // A call whose host already has 5 running is skipped but stays in the ready queue
                // for a later promotion.
                if (call.callsPerHost.get() < 5) {
                    i.remove()
                    call.callsPerHost.incrementAndGet()
                    executableCalls.add(call)
                    (callbacks as ArrayDeque<AdCall>).add(call)
                }
            }
            synchronized(this) {
                isRunning = (callbacks as ArrayDeque<*>).isNotEmpty() || (placementId as ArrayDeque<*>).isNotEmpty()
            }
        }
        var i = 0
        val size = executableCalls.size
        while (i < size) {
            val call = executableCalls[i]
            val executorService = synchronized(this as Any) {
                // Built on first use with no core threads, no practical thread limit and a
                // 60-second idle timeout; the SynchronousQueue hands each call straight to a
                // thread instead of queueing it.
                if (executor == null) {
                    executor = ThreadPoolExecutor(
                        0,
                        Int.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        SynchronousQueue<Runnable>(),
                        ThreadNamer(HttpUtil.threadNamePrefix + " Dispatcher", false)
                    )
                }
                executor as ExecutorService
            }
            val handle = call.handle
            // success stays false if execute throws anything, so the finally block finishes the
            // call on rejection and on any other error.
            var success = false
            try {
                try {
                    executorService.execute(call)
                    success = true
                } catch (e: RejectedExecutionException) {
                    val interruptedIOException = InterruptedIOException("executor rejected")
                    interruptedIOException.initCause(e)
                    handle.markFailed(interruptedIOException)
                    val responseCallback = call.responseCallback
                    responseCallback.onFailure(handle, interruptedIOException)
                }
            } finally {
                if (!success) {
                    handle.client.dispatcher.finishedCall(call)
                }
            }
            i++
        }
    }

    /**
     * Mode 0 reports to the event listener; every other mode is taken as splash.
     */
    override fun onADClicked() {
        when (mode) {
            0 -> {
                Log.d("TAds", "gdt interstitial onADClicked")
                val listener = callbacks as AdEventListener
                val ad = executor as GdtInterstitialAd
                listener.onClicked(AdPlatform.GDT, ad.adSlotId, placementId as String)
            }
            else -> {
                Log.d("TAds", "gdt splash onADClicked")
                val host = executor as SplashAdHost
                val state = context as SplashAdState
                host.onSplashClicked(AdPlatform.GDT, state.adSlotId, placementId as String)
            }
        }
    }

    /**
     * Destroys and clears the SDK interstitial after reporting, so the next show builds a fresh
     * one.
     */
    override fun onADClosed() {
        Log.d("TAds", "gdt interstitial onADClosed")
        val listener = callbacks as AdEventListener
        val ad = executor as GdtInterstitialAd
        listener.onClosed(AdPlatform.GDT, ad.adSlotId, placementId as String)
        ad.interstitialAd?.destroy()
        ad.interstitialAd = null
    }

    override fun onADDismissed() {
        Log.d("TAds", "gdt splash onADDismissed")
        val host = executor as SplashAdHost
        val state = context as SplashAdState
        host.onSplashDismissed(AdPlatform.GDT, state.adSlotId, placementId as String)
        state.splashAd = null
    }

    /**
     * Both branches report the plain exposure first. A second report with the ecpm and the
     * extraInfo request_id follows only while the SDK ad is still held; a missing request_id
     * becomes the string "null" through toString.
     */
    override fun onADExposure() {
        when (mode) {
            0 -> {
                Log.d("TAds", "gdt interstitial onADExposure")
                val listener = callbacks as AdEventListener
                val ad = executor as GdtInterstitialAd
                listener.onExposure(AdPlatform.GDT, ad.adSlotId, placementId as String)
                val interstitial = ad.interstitialAd
                if (interstitial != null) {
                    val exposureListener = callbacks as AdEventListener
                    val currentPlacementId = placementId as String
                    val slotId = ad.adSlotId
                    val ecpm = interstitial.ecpm
                    val requestId = interstitial.extraInfo?.get("request_id")
                    exposureListener.onExposureWithRequestId(AdPlatform.GDT, slotId, currentPlacementId, ecpm.toString(), requestId.toString())
                }
            }
            else -> {
                Log.d("TAds", "gdt splash onADExposure")
                val host = executor as SplashAdHost
                val state = context as SplashAdState
                host.onSplashExposed(AdPlatform.GDT, state.adSlotId, placementId as String)
                val splashAd = state.splashAd as SplashAD?
                if (splashAd != null) {
                    val exposedHost = executor as SplashAdHost
                    val currentPlacementId = placementId as String
                    val slotId = state.adSlotId
                    val ecpm = splashAd.ecpm
                    val requestId = splashAd.extraInfo?.get("request_id")
                    exposedHost.onSplashExposedWithRequestId(AdPlatform.GDT, slotId, currentPlacementId, ecpm.toString(), requestId.toString())
                }
            }
        }
    }

    override fun onADLeftApplication() {
        Log.d("TAds", "gdt interstitial onADLeftApplication")
    }

    /**
     * Shows the splash full screen in the container stored in callbacks; nothing is shown if the
     * state no longer holds the ad.
     */
    override fun onADLoaded(l: Long) {
        Log.d("TAds", "gdt splash onADLoaded $l")
        val host = executor as SplashAdHost
        val state = context as SplashAdState
        host.onSplashLoaded(AdPlatform.GDT, state.adSlotId, placementId as String)
        (state.splashAd as SplashAD?)?.showFullScreenAd(callbacks as ViewGroup)
    }

    override fun onADOpened() {
        Log.d("TAds", "gdt interstitial onADOpened")
    }

    override fun onADPresent() {
        Log.d("TAds", "gdt splash onADPresent")
    }

    /**
     * Shows the interstitial as soon as it arrives, full screen or not by the same fullScreen flag
     * that chose the load call.
     */
    override fun onADReceive() {
        val activity = context as Activity
        Log.d("TAds", "gdt interstitial onADReceive")
        val ad = executor as GdtInterstitialAd
        val interstitial = ad.interstitialAd
        if (ad.fullScreen) {
            interstitial?.showFullScreenAD(activity)
        } else {
            interstitial?.show(activity)
        }
        val listener = callbacks as AdEventListener
        listener.onReceived(AdPlatform.GDT, ad.adSlotId, placementId as String)
    }

    override fun onADTick(l: Long) {
    }

    /**
     * Interstitial failures go through GdtInterstitialAd.fail and its own once-only guard; splash
     * failures use the state's finished flag.
     */
    override fun onNoAD(adError: AdError?) {
        when (mode) {
            0 -> {
                Log.d("TAds", "gdt interstitial onNoAD error: ${adError?.errorCode} ${adError?.errorMsg}")
                val ad = executor as GdtInterstitialAd
                ad.fail(adError?.errorCode, adError?.errorMsg)
            }
            else -> {
                Log.d("TAds", "gdt splash onNoAD error: ${adError?.errorCode} ${adError?.errorMsg}")
                val state = context as SplashAdState
                val errorCode = adError?.errorCode
                val errorMessage = adError?.errorMsg
                // report the failure only once
                if (!state.finished) {
                    state.finished = true
                    // Reports through state.host and state.requestId, not this listener's fields;
                    // a null host skips the report, but onDismiss still runs.
                    state.host?.onSplashFailed(AdPlatform.GDT, state.adSlotId, state.requestId, errorCode, errorMessage)
                    state.onDismiss()
                    state.splashAd = null
                }
            }
        }
    }

    /**
     * Reported with code 0 through the same once-only fail path as onNoAD.
     */
    override fun onRenderFail() {
        Log.d("TAds", "gdt interstitial onRenderFail")
        val ad = executor as GdtInterstitialAd
        ad.fail(0, "onRenderFail")
    }

    override fun onRenderSuccess() {
        Log.d("TAds", "gdt interstitial onRenderSuccess")
    }

    override fun onVideoCached() {
        Log.d("TAds", "gdt interstitial onVideoCached")
    }
}
