/*
 * Holds one calendar cell's date together with flags for disabled, selected, range start, range
 * end, in-range and other-month display.
 */
package calendar

import java.time.LocalDate

data class CalendarDateData(
    val date: LocalDate? = null,
    val disabled: Boolean = false,
    val disabledPassively: Boolean = false,
    val selected: Boolean = false,
    val selectedBetween: Boolean = false,
    val selectedStart: Boolean = false,
    val selectedEnd: Boolean = false,
    val otherMonth: Boolean = false,
)
