/*
 * A mutable, serializable bag of device and app fields. Every field starts at 0, false or null,
 * and callers must fill in the values they want before the object is serialized.
 */
package app.model

import kotlinx.serialization.Serializable

/** The device and app facts each API request carries, signed, in its "data" header. */
@Serializable
class DeviceInfo {
    var appId = 0
    var channelId: String? = null
    var appVersion: String? = null
    var manufacturer: String? = null
    var brand: String? = null
    var model: String? = null
    var sdkInt = 0
    var osType = 0
    var clientVersion = 0
    var apiVersion: String? = null
    var timestamp = 0L
    var uuid: String? = null
    var deviceId: String? = null
    var installId: String? = null
    var sign: String? = null
    var vpnEnabled = false
    var networkType: String? = null
    var packageName: String? = null
    var signatureSha256: String? = null
    var location: String? = null
    var batteryLevel = 0
}
