package app.config

import android.content.Context
import java.util.UUID
import util.PreferenceUtil

/**
 * What the API requests say of this install: its channel and version, and two ids made once and kept: the device's
 * and the install's.
 */
class AppConfig(val context: Context, private val preferences: PreferenceUtil) {
    val channelId: String = "official"
    val appVersion: String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    suspend fun loadDeviceId(): String = kept("device_id")

    suspend fun loadInstallId(): String = kept("install_id")

    private fun kept(key: String): String =
        preferences.getString(key, null) ?: UUID.randomUUID().toString().also { preferences.putString(key, it) }
}
