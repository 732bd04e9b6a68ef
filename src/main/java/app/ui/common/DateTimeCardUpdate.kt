package app.ui.common

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** How a transaction's date and time are shown. */
val transactionTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

/** What a date-time dialog starts from (a date alone when [time] is null), and where the chosen date and time go. */
class DateTimeCardUpdate(val time: LocalTime?, val date: LocalDate, val onSelect: (LocalDateTime) -> Unit)
