package app.common

import android.content.pm.PackageManager
import java.security.MessageDigest

/** The SHA-256 of the app's signing certificate, as colon-separated hex bytes; null when the package shows none. */
fun getSignatureSha256(packageManager: PackageManager, packageName: String): String? {
    val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
    val certificate = info.signingInfo?.apkContentsSigners?.firstOrNull() ?: return null
    return MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray()).joinToString(":") { "%02X".format(it) }
}

/** The map as a query string, its keys in order so that a signature over it can be made again: `a=1&b=2`. */
fun toQueryString(map: Map<String, String?>): String = map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
