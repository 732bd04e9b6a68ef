/*
 * Lets Java code read an AdResult without a type check: each accessor returns false or null,
 * without throwing, when the result is the other subclass.
 */
package app.result.util

import app.result.AdError
import app.result.AdFailure
import app.result.AdResult
import app.result.AdSuccess

object AdResultUtils {
    @JvmStatic
    fun isSuccess(result: AdResult): Boolean = result is AdSuccess

    @JvmStatic
    fun getData(result: AdResult): Any? = (result as? AdSuccess)?.data

    @JvmStatic
    fun getError(result: AdResult): AdError? = (result as? AdFailure)?.error
}
