/*
 * Sends debug-level messages to the Android log under the given tag.
 */
package app.log

import android.util.Log

object LogUtil {
    /**
     * Returns Log.d's result unchanged.
     */
    fun log(tag: String, message: String) = Log.d(tag, message)
}
