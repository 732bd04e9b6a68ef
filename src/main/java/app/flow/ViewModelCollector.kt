/*
 * Works as a flow collector whose behaviour and target type depend on a mode fixed at
 * construction. Mode 0 stores the first value in an ObjectRef, then throws AbortFlowException with
 * itself as owner to stop upstream collection after one element. Mode 1 logs whether an ad result
 * succeeded or failed. Any other mode treats each value as a readiness flag and updates the main
 * view model's start destination and loading state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import ads.AdReport
import android.util.Log
import com.bradelin.antledger.MainViewModel
import app.result.util.AdResultUtils.getError
import app.result.util.AdResultUtils.isSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.result.AdFailure
import app.result.AdResult

/**
 * Collector with three modes: 0 keeps the first value and stops the flow,
 * 1 logs the outcome of an ad report, other modes pick the start screen.
 */
class ViewModelCollector(
    private val target: Any,
    private val mode: Int,
) : FlowCollector<Any?> {

    suspend fun showStartScreen(ready: Boolean) {
        val viewModel = target as MainViewModel
        val startDestination = viewModel.startDestination
        if (ready) {
            startDestination.value = "home"
        } else {
            startDestination.value = "welcome_screen"
        }
        // The destination is set before this 120 ms wait, so it is already in place when isLoading
        // turns false.
        delay(120L)
        viewModel.isLoading.value = false
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector as its owner, so the matching collection
                // site can recognise it and stop without failing.
                throw AbortFlowException(this)
            }
            1 -> {
                val result = value as AdResult
                val report = target as AdReport
                // A result that is neither a success nor an AdFailure is not logged at all.
                if (isSuccess(result)) {
                    Log.d("TAds", "ad report $report success")
                } else if (result is AdFailure) {
                    val error = getError(result)
                    val message = error?.message
                    Log.d("TAds", "ad report $report fail: $message")
                }
            }
            else -> showStartScreen(value as Boolean)
        }
    }
}
