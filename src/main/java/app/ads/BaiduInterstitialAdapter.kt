/*
 * Works as one object with three untyped slots whose meaning depends on the constructor used and
 * the method called. It can be a Baidu express interstitial listener that forwards events to a
 * BaiduInterstitialLoader and an AdEventListener. It can be a network monitor built on
 * ConnectivityManager, a Retrofit body converter, a source of Coil decode Options, or an AES
 * encrypter. Each method casts the slots to the types it needs, so an instance only supports the
 * roles its slots were filled for. In the network role, the constructor registers a callback,
 * updateNetworkState writes results into the NetworkObserver under its lock, and shutdown
 * unregisters the same callback.
 */
package app.ads

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.util.Log
import app.ads.baidu.BaiduInterstitialLoader
import ads.AdPlatform
import app.callback.registry.AdSettingsCache
import app.di.AdEventListener
import app.json.JsonHolder
import app.log.LogUtil
import coil.request.CachePolicy
import coil.request.DefaultRequestOptions
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.request.Options
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.target.GenericViewTarget
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

class BaiduInterstitialAdapter : ExpressInterstitialListener, Converter<Any?, Any?>, NetworkState {

    /**
     * The slots have no fixed type. A method called on an instance whose slots hold other types
     * fails with ClassCastException at its first cast.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * The generic constructor, used for the encryption, body-conversion, ad-listener and
     * image-option roles, with the caller deciding what each slot holds.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * The network role registers a callback for networks with capability 12 right away and keeps
     * it in tertiary, so shutdown can later unregister that same instance.
     */
    constructor(connectivityManager: ConnectivityManager, networkObserver: NetworkObserver) {
        this.primary = connectivityManager
        this.secondary = networkObserver
        val callback = NetworkStateCallback(this)
        tertiary = callback
        val networkRequest = NetworkRequest.Builder().addCapability(12).build()
        connectivityManager.registerNetworkCallback(networkRequest, callback)
    }

    /**
     * Leaves all three slots null, so every cast of a slot in the methods below would fail on such
     * an instance.
     */
    constructor()

    /**
     * Expects primary to name the charset for the IV bytes, secondary a Cipher transformation and
     * tertiary the key algorithm. The key bytes use the platform default charset. Null or empty
     * text throws before any cipher work. NoSuchAlgorithmException is logged and gives null, while
     * other cipher exceptions propagate.
     */
    @Throws(Exception::class)
    fun encryptAes(plainText: String?, key: String, iv: String): ByteArray? {
        var text = plainText ?: throw Exception("Empty string")
        if (text.isEmpty()) throw Exception("Empty string")
        try {
            val ivSpec = IvParameterSpec(iv.toByteArray(charset(primary as String)))
            val keySpec = SecretKeySpec(key.toByteArray(), tertiary as String)
            val cipher = Cipher.getInstance(secondary as String)
            cipher.init(1, keySpec, ivSpec)
            // Pads with spaces up to the next multiple of 16 bytes.
            val padLen = text.toByteArray().size % 16
            // Example: a 20-byte text gives padLen 4 and twelve spaces, for 32 bytes. A 16-byte
            // text gives padLen 0 and a full sixteen spaces, so padding is added in every case.
            for (i in 0 until 16 - padLen) text = "$text "
            return cipher.doFinal(text.toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            LogUtil.log("oauth_", e.toString())
            return null
        }
    }

    /**
     * Requires the three-argument constructor with a JsonHolder, a MediaType and a SerializationStrategy in tertiary,
     * primary and secondary.
     */
    override fun convert(o: Any?): Any? {
        val transformer = tertiary as JsonHolder
        val okHttp = primary as MediaType
        val rawSource = secondary as SerializationStrategy<Any?>

        // The value is encoded to a string by the StringFormat in the JsonHolder's payload, then
        // paired with the MediaType by AdSettingsCache.createBody.
        return AdSettingsCache.createBody((transformer.payload as StringFormat).encodeToString(rawSource, o), okHttp)
    }

    /**
     * Builds Coil decode Options for a request at targetSize, with tertiary read as a
     * HardwareBitmapPolicy. Color space and disk cache key are left null. Example: a HARDWARE
     * request whose target view is attached and drawn in software fails isHardwareAllowed, so it
     * is decoded as ARGB_8888.
     */
    fun createDecodeRequest(request: ImageRequest, targetSize: Size): Options {
        val transformations = request.transformations
        var config = request.bitmapConfig
        // With transformations, any config outside BitmapConfigs.transformable is replaced by ARGB_8888.
        if (!(transformations.isEmpty() || config in BitmapConfigs.transformable)) {
            config = Bitmap.Config.ARGB_8888
        } else if (config == Bitmap.Config.HARDWARE && (!isHardwareAllowed(request, config) || !(tertiary as HardwareBitmapPolicy).allowedFor(targetSize))) {
            config = Bitmap.Config.ARGB_8888
        }
        // If either dimension is undefined, scaling is forced to FIT instead of the request's own
        // scale.
        val fitsByDefault = targetSize.width.equals(Dimension.Undefined) || targetSize.height.equals(Dimension.Undefined)
        // RGB_565 may be used only when the request allows it, has no transformations, and the
        // chosen config is not ALPHA_8.
        val allowSmallerConfig = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        val scale = if (fitsByDefault) Scale.FIT else request.scale
        // Inexact size comes from RequestDefaults. Headers, tags, parameters and all three cache
        // policies are copied from the request unchanged.
        return Options(request.context, config, null, targetSize, scale, RequestDefaults.allowInexactSize(request), allowSmallerConfig, request.premultipliedAlpha, null, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy)
    }

    /**
     * Walks every network known to the ConnectivityManager in primary and returns true at the
     * first one with capability 12. Networks whose capabilities are null are skipped, and an empty
     * list gives false.
     */
    override fun isOnline(): Boolean {
        val connectivityManager = primary as ConnectivityManager
        @Suppress("DEPRECATION")
        val allNetworks = connectivityManager.allNetworks
        val iterator = allNetworks.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                return false
            } else {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(iterator.next())
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    return true
                }
            }
        }
    }

    /**
     * Rechecks already-built Options: hardware is checked against tertiary's current policy, and
     * network reads against the NetworkObserver in secondary. It returns the same instance when
     * nothing changes, otherwise a copy. Example: HARDWARE allowed and online leaves changed
     * false, so options comes back as is; offline gives a copy with networkCachePolicy DISABLED.
     */
    fun applyHardwareFallback(options: Options): Options {
        var config = options.config
        var networkPolicy = options.networkCachePolicy
        // Starts true so that the offline branch keeps it. Every other path replaces it with
        // configChanged.
        var changed = true
        val configChanged: Boolean
        // HARDWARE becomes ARGB_8888 when tertiary does not allow hardware bitmaps now.
        if (config == Bitmap.Config.HARDWARE && !(tertiary as HardwareBitmapPolicy).allowedNow()) {
            config = Bitmap.Config.ARGB_8888
            configChanged = true
        } else {
            configChanged = false
        }
        // When the policy already disallows reads, the observer is not consulted at all.
        if (options.networkCachePolicy.readEnabled) {
            val networkObserver = secondary as NetworkObserver
            // The observer is read under its own lock, the same one updateNetworkState writes
            // under, so refresh() and isOnline are seen together.
            val online = synchronized(networkObserver) {
                networkObserver.refresh()
                networkObserver.isOnline
            }
            // Network reads are turned off while no network is available.
            if (!online) {
                networkPolicy = CachePolicy.DISABLED
            } else {
                changed = configChanged
            }
        } else {
            changed = configChanged
        }
        return if (changed) {
            Options(options.context, config, options.colorSpace, options.size, options.scale, options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey, options.headers, options.tags, options.parameters, options.memoryCachePolicy, options.diskCachePolicy, networkPolicy)
        } else {
            options
        }
    }

    /**
     * Reports the exposure with the loader's adSource and the tertiary string. If the ad yields an
     * ECPM level, a second report follows, tagged with a new random UUID on each call.
     */
    override fun onADExposed() {
        Log.d("TAds", "baidu interstitial onADExposed")
        (secondary as AdEventListener).onExposed(
            AdPlatform.BAIDU,
            (primary as BaiduInterstitialLoader).adSource as String?,
            tertiary as String?
        )
        val ad = (primary as BaiduInterstitialLoader).ad as ExpressInterstitialAd?
        val ecpm = ad?.getECPMLevel()
        if (ecpm != null) {
            (secondary as AdEventListener).onEcpmReported(
                AdPlatform.BAIDU,
                (primary as BaiduInterstitialLoader).adSource as String?,
                tertiary as String?,
                ecpm,
                UUID.randomUUID().toString(),
            )
        }
    }

    /**
     * Exposure and cache failures both go to the loader's failure path with code 0 and the
     * callback name as the message.
     */
    override fun onADExposureFailed() {
        Log.d("TAds", "baidu interstitial onADExposureFailed")
        (primary as BaiduInterstitialLoader).onFailed(0, "onADExposureFailed")
    }

    /**
     * The ad is shown as soon as it loads, before the loaded event is reported. If the loader
     * holds no ad, only the report happens.
     */
    override fun onADLoaded() {
        Log.d("TAds", "baidu interstitial onADLoaded")
        ((primary as BaiduInterstitialLoader).ad as ExpressInterstitialAd?)?.let { it.show() }
        (secondary as AdEventListener).onLoaded(
            AdPlatform.BAIDU,
            (primary as BaiduInterstitialLoader).adSource as String?,
            tertiary as String?,
        )
    }

    override fun onAdCacheFailed() {
        Log.d("TAds", "baidu interstitial onAdCacheFailed")
        (primary as BaiduInterstitialLoader).onFailed(0, "onAdCacheFailed")
    }

    override fun onAdCacheSuccess() {
        Log.d("TAds", "baidu interstitial onAdCacheSuccess")
    }

    override fun onAdClick() {
        Log.d("TAds", "baidu interstitial onAdClick")
        (secondary as AdEventListener).onClicked(
            AdPlatform.BAIDU,
            (primary as BaiduInterstitialLoader).adSource as String?,
            tertiary as String?
        )
    }

    /**
     * After the close is reported, the ad is destroyed and the loader's reference is cleared. Any
     * later callback then finds no ad, so onADExposed would send no ECPM report.
     */
    override fun onAdClose() {
        Log.d("TAds", "baidu interstitial onAdClose")
        (secondary as AdEventListener).onClosed(
            AdPlatform.BAIDU,
            (primary as BaiduInterstitialLoader).adSource as String?,
            tertiary as String?
        )
        ((primary as BaiduInterstitialLoader).ad as ExpressInterstitialAd?)?.destroy()
        (primary as BaiduInterstitialLoader).ad = null
    }

    /**
     * Load failures and no-fill, below, both pass the SDK's code and message unchanged to the
     * loader.
     */
    override fun onAdFailed(code: Int, message: String?) {
        Log.d("TAds", "baidu interstitial onAdFailed:$message")
        (primary as BaiduInterstitialLoader).onFailed(code, message)
    }

    override fun onLpClosed() {
        Log.d("TAds", "baidu interstitial onLpClosed")
    }

    override fun onNoAd(code: Int, message: String?) {
        Log.d("TAds", "baidu interstitial onNoAd:$message")
        (primary as BaiduInterstitialLoader).onFailed(code, message)
    }

    /**
     * Undoes the registration made by the network constructor, so it only works on instances built
     * that way.
     */
    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as NetworkStateCallback)
    }

    companion object {
        @JvmStatic
        fun updateNetworkState(adapter: BaiduInterstitialAdapter, network: Network?, isConnected: Boolean) {
            val connectivityManager = adapter.primary as ConnectivityManager
            @Suppress("DEPRECATION")
            val allNetworks = connectivityManager.allNetworks
            var isOnline = false
            val count = allNetworks.size
            var index = 0
            while (index < count) {
                val candidate = allNetworks[index]
                // The changed network reports the given state; the others are checked for internet capability.
                val hasInternet = if (candidate == network) isConnected else {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(candidate)
                    networkCapabilities != null && networkCapabilities.hasCapability(12)
                }
                if (hasInternet) {
                    isOnline = true
                    break
                }
                index++
            }
            val networkObserver = adapter.secondary as NetworkObserver
            synchronized(networkObserver) {
                // The state is stored only while the observer still holds its loader; otherwise stop() is
                // called and nothing is recorded.
                if (networkObserver.loader.get() != null) {
                    networkObserver.isOnline = isOnline
                } else {
                    networkObserver.stop()
                }
            }
        }

        @JvmStatic
        fun toErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            val defaults: DefaultRequestOptions = if (throwable is NullRequestDataException) {
                RequestDefaults.options
            } else {
                RequestDefaults.options
            }
            return ErrorResult(null, request, throwable)
        }

        @JvmStatic
        fun isHardwareAllowed(request: ImageRequest, config: Bitmap.Config?): Boolean {
            if (config == Bitmap.Config.HARDWARE) {
                if (!request.allowHardware) return false
                if (request.target is GenericViewTarget<*>) {
                    // A view drawn in software cannot show a hardware bitmap.
                    val view = (request.target as GenericViewTarget<*>).view
                    if (view.isAttachedToWindow && !view.isHardwareAccelerated) return false
                }
                return true
            }
            return true
        }
    }
}
