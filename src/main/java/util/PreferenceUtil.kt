package util

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in SharedPreferences. */
class PreferenceUtil(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("antledger_settings", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    fun getString(key: String, defValue: String?): String? = sharedPreferences.getString(key, defValue)

    fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = sharedPreferences.getInt(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defValue)

    /** Sets the flag [key] to [value]: the input screen clears its tip's flag with it. */
    fun clear(key: String, value: Boolean) = putBoolean(key, value)
}
