package app.compose.bridge

import coil.ImageLoader
import coil.request.ImageRequest
import java.util.Arrays

/**
 * Key whose target is compared field by field when it is an [ImageRequest], and by `equals` otherwise.
 */
class ImageRequestKey(
    val target: Any,
    val keyer: c4.b,
    val options: ImageLoader,
) {
    /**
     * keyer takes no part in equals or hashCode, so keys that differ only in keyer are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is ImageRequestKey &&
            target.deepEquals(other.target) &&
            options == other.options
    }

    override fun hashCode(): Int {
        var result = target.deepHashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    /**
     * Identity is checked first; fields are compared one by one only when both sides are ImageRequest.
     */
    private fun Any.deepEquals(b: Any): Boolean {
        val a = this
        return a === b || when {
            a is ImageRequest && b is ImageRequest -> a.deepEquals(b)
            else -> a == b
        }
    }

    /**
     * Every field hashed in deepHashCode must also be compared here, so equal keys keep equal
     * hashes.
     */
    private fun ImageRequest.deepEquals(b: ImageRequest): Boolean {
        val a = this
        return a.context == b.context &&
            a.b_3 == b.b_3 &&
            a.d == b.d &&
            a.f == b.f &&
            a.h == b.h &&
            a.j == b.j &&
            a.k == b.k &&
            a.l == b.l &&
            a.m == b.m &&
            a.n == b.n &&
            a.o == b.o &&
            a.p == b.p &&
            a.v == b.v &&
            a.w == b.w &&
            a.e == b.e &&
            a.x == b.x
    }

    private fun Any.deepHashCode(): Int {
        // Targets other than ImageRequest use their own hashCode, matching the == fallback in deepEquals.
        if (this !is ImageRequest) return this.hashCode()
        // 923521 and 961 are 31^4 and 31^2
        var result = context.hashCode() * 31
        result = (b_3.hashCode() + result) * 923521
        result = (d.hashCode() + result) * 961
        // h adds to the hash through the contents of its array a, not through the array's
        // identity.
        result = ((f.hashCode() + result) * 31 + Arrays.hashCode(h.a)) * 31
        result = androidx.compose.animation.b.j(j, result, 31)
        result = androidx.compose.animation.b.j(k, result, 31)
        result = androidx.compose.animation.b.j(l, result, 31)
        result = androidx.compose.animation.b.j(m, result, 31)
        result = (n.hashCode() + result) * 31
        result = (o.hashCode() + result) * 31
        result = (p.hashCode() + result) * 31
        result = (v.hashCode() + result) * 31
        result = (w.hashCode() + result) * 31
        result = (e.hashCode() + result) * 31
        // x adds to the hash only through x.a.
        return x.a.hashCode() + result
    }
}
