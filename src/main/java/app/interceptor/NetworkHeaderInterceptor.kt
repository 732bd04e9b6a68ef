/*
 * Adds a signed device-information header to requests aimed at the configured host. Requests to
 * other hosts go through untouched. For a matching request it loads the stored ids and fills a
 * DeviceInfo with build, app and network details. It signs the record with an MD5 hash of the path
 * and key parameters, then sends it JSON-encoded and Base64-encoded as the request's only header.
 */
package app.interceptor

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.util.Base64
import app.common.getSignatureSha256
import app.common.toQueryString
import app.config.AppConfig
import app.model.DeviceInfo
import app.network.NetworkType
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class NetworkHeaderInterceptor(
    private val host: String,
    private val config: AppConfig
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Matching is a case-sensitive substring test of the configured host against the request
        // host. With host "a.b", a request to "b" matches, while a request to "c.a.b" does not.
        val matched = request.url.host.let { host.contains(it, false) }
        if (!matched) {
            return chain.proceed(request)
        }
        val url = request.newBuilder()
        val uri = request.url.encodedPath
        // Both ids are loaded by blocking the calling thread, so each matching request waits for
        // them.
        val deviceId = runBlocking { config.loadDeviceId() }
        val installId = runBlocking { config.loadInstallId() }
        val record = DeviceInfo().also {
            it.appId = 1028
            it.channelId = config.channelId
            it.manufacturer = Build.MANUFACTURER
            it.brand = Build.BRAND
            it.sdkInt = Build.VERSION.SDK_INT
            it.osType = 7
            it.timestamp = System.currentTimeMillis()
            it.uuid = UUID.randomUUID().toString()
            it.deviceId = deviceId
            it.clientVersion = 9
            it.model = Build.MODEL
            it.apiVersion = "V1"
        }
        val context = config.context
        // MD5 signature over the request path and the signing parameters
        record.sign = try {
            val map = HashMap<String, String?>()
            map["timestamp"] = record.timestamp.toString()
            map["appId"] = record.appId.toString()
            map["channelId"] = record.channelId.toString()
            map["uuid"] = record.uuid
            map["sha256"] = getSignatureSha256(context.packageManager, context.packageName)
            // The signed string is the encoded path, a question mark, and the query built from the
            // five values. The 16-byte MD5 digest is written as 32 lowercase hex characters.
            val query = uri + "?" + toQueryString(map)
            val bytes = MessageDigest.getInstance("MD5").digest(
                query.toByteArray(Charsets.UTF_8)
            )
            bytes.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            // If signing fails, sign is left as an empty string and the request still goes out.
            e.printStackTrace()
            ""
        }
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        // With no active network the capabilities are null, so vpnEnabled is false.
        record.vpnEnabled = manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasTransport(4) == true
        val ethernetInfo = (context.getSystemService("connectivity") as ConnectivityManager)
            .getNetworkInfo(9)
        val ethernetState = ethernetInfo?.state
        // Ethernet that is connected or connecting takes priority over any other active network.
        val networkType = if (ethernetState == NetworkInfo.State.CONNECTED ||
            ethernetState == NetworkInfo.State.CONNECTING
        ) {
            NetworkType.NETWORK_ETHERNET
        } else {
            val activeNetworkInfo = (context.getSystemService("connectivity") as ConnectivityManager)
                .activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                when (activeNetworkInfo.type) {
                    // Type 0 is graded by subtype, so subtype 13 gives NETWORK_4G. Unlisted
                    // subtypes fall back to their name, and a null name gives NETWORK_UNKNOWN.
                    0 -> when (activeNetworkInfo.subtype) {
                        1, 2, 4, 7, 11, 16 -> NetworkType.NETWORK_2G
                        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetworkType.NETWORK_3G
                        13, 18 -> NetworkType.NETWORK_4G
                        20 -> NetworkType.NETWORK_5G
                        else -> {
                            val subtypeName: String? = activeNetworkInfo.subtypeName
                            if (subtypeName.equals("TD-SCDMA", true) ||
                                subtypeName.equals("WCDMA", true) ||
                                subtypeName.equals("CDMA2000", true)
                            ) {
                                NetworkType.NETWORK_3G
                            } else {
                                NetworkType.NETWORK_UNKNOWN
                            }
                        }
                    }

                    1 -> NetworkType.NETWORK_WIFI
                    else -> NetworkType.NETWORK_UNKNOWN
                }
            } else {
                // When there is no active network, or it isn't available, the type is reported as
                // NETWORK_NO.
                NetworkType.NETWORK_NO
            }
        }
        record.networkType = networkType.name
        record.installId = installId
        record.packageName = context.packageName
        // The same signature hash is sent here with its colons removed, or null when none is
        // returned.
        record.signatureSha256 = getSignatureSha256(context.packageManager, context.packageName)
            ?.replace(":", "")
        record.appVersion = config.appVersion
        // Location is always sent as a fixed zero pair.
        record.location = "0.0,0.0"
        record.batteryLevel = (context.getSystemService("batterymanager") as BatteryManager)
            .getIntProperty(4)
        val encoded = Json.encodeToString(DeviceInfo.serializer(), record)
            .toByteArray(Charsets.UTF_8)
        val payload = Base64.encodeToString(encoded, 2)
        // Replaces the request headers with a single "data" header carrying the encoded device info
        url.headers(Headers.Builder().add("data", payload).build())
        url.method(request.method, request.body)
        return chain.proceed(url.build())
    }
}
