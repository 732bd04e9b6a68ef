package c0

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

/* Image-loading helpers under the names the Baidu interstitial adapter's merged image-loading code uses. */

/** The bitmap configs transformations can work with: [a]. */
object f_2 {
    val a = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

/** Whether hardware bitmaps may be used now ([a]) and for a size ([b]). */
interface i {
    fun a(): Boolean

    fun b(size: coil.size.Size): Boolean
}

/** A request's defaults ([a]), and whether it may load a size other than the one asked ([a] of the request). */
object d_2 {
    val a = coil.request.DefaultRequestOptions()

    fun a(request: coil.request.ImageRequest): Boolean = request.precision == coil.size.Precision.INEXACT
}

/** The image loader's system callbacks: the loader they serve ([a]), whether the network is up ([e]); [a] refreshes, [b] stops. */
class m_2(loader: coil.ImageLoader?) {
    val a = AtomicReference(loader)

    @JvmField
    var e = true

    fun a() = Unit

    fun b() {
        a.set(null)
    }
}
