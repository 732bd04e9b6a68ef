/*
 * Wraps each ApiService call in call, so every public method returns an AdSuccess holding the
 * response, or an AdFailure, instead of throwing.
 */
package repository

import ads.AdReport
import api.ApiService
import app.result.AdError
import app.result.AdFailure
import app.result.AdResult
import app.result.AdSuccess

/** Requests to the API server, each answered as an [AdResult]. */
class ApiRepository(private val api: ApiService, private val kind: Int) {
    private suspend fun call(request: suspend () -> Any?): AdResult =
        try {
            AdSuccess(request())
        } catch (e: Exception) {
            // Any Exception becomes code -1 with the exception's message, which may be null.
            AdFailure(AdError(-1, e.message))
        }

    suspend fun adConfig(): AdResult = call { api.adConfig() }

    suspend fun adPriority(type: String): AdResult = call { api.adPriority(type) }

    suspend fun report(report: AdReport): AdResult = call { api.report(report) }

    suspend fun appInfo(): AdResult = call { api.appInfo() }
}
