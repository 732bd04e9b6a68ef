package z

/* Coil's size types under the names the Baidu interstitial adapter's merged image-loading code uses. */

typealias h_2 = coil.size.Size
typealias g = coil.size.Scale

/** Dimensions: [a] is the undefined one. */
object b {
    val a: coil.size.Dimension = coil.size.Dimension.Undefined
}
