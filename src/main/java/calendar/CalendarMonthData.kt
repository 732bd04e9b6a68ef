/*
 * Holds a month picker's selected month, its disabled months and the current month.
 */
package calendar

import java.time.Month

data class CalendarMonthData(
    val selected: Month,
    val disabled: List<Month>,
    val thisMonth: Month,
)
