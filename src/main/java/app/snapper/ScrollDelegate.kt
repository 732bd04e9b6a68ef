/*
 * Adapts a one-argument callback to one receiver, chosen by kind. Kinds 0 and 1 scroll a
 * ScrollScope and kind 2 passes a throwable on. Kinds 3 and 5 select a month and every other kind
 * selects a year on a MonthYearState.
 */
package app.snapper

import androidx.compose.foundation.gestures.ScrollScope
import app.coroutine.d1
import picker.MonthYearState

class ScrollDelegate(
    private val kind: Int,
    private val receiver: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1 -> {
                val delta = (p1 as Number).toFloat()
                val scope = receiver as ScrollScope
                // Returns the distance the scope actually consumed.
                scope.scrollBy(delta)
            }

            2 -> {
                val cause = p1 as Throwable
                val coroutineContext = receiver as d1
                coroutineContext.c(cause)
                Unit
            }

            3, 5 -> {
                val focusedTime = p1 as java.time.Month
                val timeState = receiver as MonthYearState
                timeState.selectMonth(focusedTime)
                Unit
            }

            else -> {
                // toInt drops any fraction, so 12.9 selects 12.
                val timestamp = (p1 as Number).toInt()
                val timeState = receiver as MonthYearState
                timeState.selectYear(timestamp)
                Unit
            }
        }
    }
}
