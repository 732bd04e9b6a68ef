package app.ads

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

/* Image-loading helpers of the Baidu interstitial adapter's merged image-loading code. */

/** The bitmap configs transformations can work with. */
object BitmapConfigs {
    val transformable = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

/** Whether hardware bitmaps may be used now, and for a size. */
interface HardwareBitmapPolicy {
    fun allowedNow(): Boolean

    fun allowedFor(size: coil.size.Size): Boolean
}

/** A request's defaults ([options]), and whether it may load a size other than the one asked. */
object RequestDefaults {
    val options = coil.request.DefaultRequestOptions()

    fun allowInexactSize(request: coil.request.ImageRequest): Boolean = request.precision == coil.size.Precision.INEXACT
}

/** The image loader's system callbacks: the [loader] they serve, whether the network is up; [refresh] refreshes, [stop] stops. */
class NetworkObserver(loader: coil.ImageLoader?) {
    val loader = AtomicReference(loader)

    @JvmField
    var isOnline = true

    fun refresh() = Unit

    fun stop() {
        loader.set(null)
    }
}
