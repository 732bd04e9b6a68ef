package app.ui.common

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** What a date-time dialog starts from, and where the chosen date and time go. */
class DateTimeCardUpdate(val time: LocalTime, val date: LocalDate, val onSelect: (LocalDateTime) -> Unit)
