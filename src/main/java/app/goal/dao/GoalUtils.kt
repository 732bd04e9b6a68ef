/*
 * Stateless helpers for goal deadlines, cookie-style date and protocol parsing, Hilt component
 * lookup, MD5 hashing and bulk goal insertion. parseHttpDate scans its input by alternating
 * indexOfDelimiter calls and matches each token against the CookieDatePatterns object.
 * describeDeadline builds on daysUntilDeadline. insertGoalsWithTransactions saves each goal
 * through GoalSaveAction and then inserts its transactions through the DAO's adapter.
 */
package app.goal.dao

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

import androidx.room.util.performSuspending

import app.goal.model.DeadlineResult

import com.bradelin.antledger.R
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.database.goal.Goal

import dagger.hilt.internal.GeneratedComponentManager

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.Protocol
import okhttp3.internal.UTC

internal object GoalUtils {

    /**
     * Counts whole days from today to the goal's deadline under pattern dformat; the count is
     * negative once the deadline has passed. Today is formatted and parsed back with the same
     * formatter, so time of day drops out. The deadline's slash-separated segments are reversed if
     * the first segment has two characters and dformat is not dd/MM/yyyy, or four characters and
     * dformat is not yyyy/MM/dd. For example, a year-first value read with dd/MM/yyyy becomes
     * day-first. The reordered string is returned with the count, and a string that still does not
     * fit dformat makes LocalDate.parse throw.
     */
    fun daysUntilDeadline(goal: Goal, dformat: String): DeadlineResult {
        val formatter = DateTimeFormatter.ofPattern(dformat)
        val currentDateString = LocalDateTime.now().format(formatter)
        val deadlineString =
            if (goal.deadline.split("/")[0].length == 2 && dformat != "dd/MM/yyyy") goal.deadline.split(
                "/"
            ).reversed()
                .joinToString("/")
            else if (goal.deadline.split("/")[0].length == 4 && dformat != "yyyy/MM/dd") goal.deadline.split(
                "/"
            ).reversed()
                .joinToString("/")
            else goal.deadline

        val currentDate = LocalDate.parse(currentDateString, formatter)
        val deadlineDate = LocalDate.parse(deadlineString, formatter)
        val daysBetween = ChronoUnit.DAYS.between(currentDate, deadlineDate)

        return DeadlineResult(daysBetween, deadlineString)
    }

    /**
     * Maps an exact, case-sensitive protocol identifier to its okhttp Protocol. Any other string,
     * including an upper-case spelling, raises IOException.
     */
    fun parseProtocol(protocol: String): Protocol =
        when {
            protocol == "http/1.0" ->
                Protocol.HTTP_1_0

            protocol == "http/1.1" ->
                Protocol.HTTP_1_1

            protocol == "h2_prior_knowledge" ->
                Protocol.H2_PRIOR_KNOWLEDGE

            protocol == "h2" ->
                Protocol.HTTP_2

            protocol == "spdy/3.1" ->
                Protocol.SPDY_3

            protocol == "quic" ->
                Protocol.QUIC
            else ->
                throw IOException("Unexpected protocol: $protocol")
        }

    /**
     * Parses a cookie-style date from the first [size] characters of [inputStr] and
     * returns it as epoch milliseconds.
     */
    fun parseHttpDate(size: Int, inputStr: String): Long {
        // Each field starts at -1, meaning not yet found; the require checks below reject any
        // field that stays unset.
        var timeHour = -1
        var timeMinute = -1
        var timeSecond = -1
        var dayOfMonth = -1
        var month = -1
        var year = -1

        // Skips leading delimiters to reach the first date character. The loop then alternates
        // between finding a token's end and the next token's start.
        var pos = indexOfDelimiter(inputStr, 0, size, false)

        // A single Matcher is reused for every token by narrowing its region and switching
        // patterns.
        val matcher = CookieDatePatterns.time.matcher(inputStr)

        while (pos < size) {
            val startPos = pos
            pos = indexOfDelimiter(inputStr, pos + 1, size, true)
            matcher.region(startPos, pos)
            // Each token fills the first unset field it matches, tried in the order time, day of
            // month, month, year, and each field is taken only from the first token that matches
            // it. So a lone two-digit token becomes the day of month while that is unset, and only
            // a later digit token can become the year.
            if (timeHour == -1 && matcher.usePattern(CookieDatePatterns.time).matches()) {
                timeHour = matcher.group(1).toInt()
                timeMinute = matcher.group(2).toInt()
                timeSecond = matcher.group(3).toInt()
            } else if (dayOfMonth == -1 && matcher.usePattern(CookieDatePatterns.dayOfMonth).matches()) {
                dayOfMonth = matcher.group(1).toInt()
            } else if (month == -1 && matcher.usePattern(CookieDatePatterns.month).matches()) {
                // The month number comes from where the matched name sits in the month pattern's
                // own text. The names start four characters apart after a five-character prefix,
                // so jan at index 5 gives 1 and dec at index 49 gives 12. Lowercasing lets a token
                // such as JUN find jun.
                month = CookieDatePatterns.month.pattern().indexOf(
                    matcher.group(1).lowercase(Locale.US),
                    ignoreCase = false
                ) / 4
            } else if (year == -1 && matcher.usePattern(CookieDatePatterns.year).matches()) {
                year = matcher.group(1).toInt()
            }
            pos = indexOfDelimiter(inputStr, pos + 1, size, false)
        }

        // Y2K compatibility
        if (year in 70..99) {
            // Two-digit years from 70 to 99 become 1970 to 1999.
            year += 1900
        }
        // Years from 0 to 69 become 2000 to 2069. A year already raised to 19xx above falls
        // outside this range, and three- or four-digit years pass unchanged.
        if (year in 0..69) {
            year += 2000
        }

        // require throws IllegalArgumentException on the first failed check, so a missing or
        // out-of-range field rejects the whole input.
        require(year >= 1601)
        require(month != -1)
        require(dayOfMonth in 1..31)
        require(timeHour in 0..23)
        require(timeMinute in 0..59)
        require(timeSecond in 0..59)

        val calendar = GregorianCalendar(UTC)
        // Non-lenient mode makes timeInMillis throw for values the range checks allow but the
        // calendar rejects, such as day 31 in a 30-day month.
        calendar.isLenient = false
        calendar[Calendar.YEAR] = year
        // Calendar months are zero-based, while the parsed month runs from 1 to 12.
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.HOUR_OF_DAY] = timeHour
        calendar[Calendar.MINUTE] = timeMinute
        calendar[Calendar.SECOND] = timeSecond
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    // Returns the index of the first date character, or of the first non-date character when inclusive is set.
    private fun indexOfDelimiter(str: String, fromIndex: Int, toIndex: Int, inclusive: Boolean): Int {
        val targetString = str
        for (i in fromIndex until toIndex) {
            val c: Char = targetString[i]
            // A date character is a control character other than tab, anything from DEL upward, a
            // digit, a letter or a colon; every other character is a delimiter.
            if ((c < ' ' && c != '\t' || c >= '\u007f' || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':') == !inclusive
            ) {
                return i
            }
        }
        // Returns toIndex when no character qualifies, which ends the caller's loop.
        return toIndex
    }

    /**
     * Resolves the Application behind any Context and returns its Hilt-generated component. The
     * require throws IllegalArgumentException when the application does not implement
     * GeneratedComponentManager.
     */
    fun entryPointOf(context: Context): Any {
        val application = findApplication(context.applicationContext)
        val applicationClass = application.javaClass
        require(application is GeneratedComponentManager<*>) {
            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " +
                    applicationClass
        }
        return application.generatedComponent()
    }

    private fun findApplication(context: Context): Application {
        if (context is Application) {
            return context
        }
        var currentContext = context
        // Unwraps ContextWrapper layers through baseContext until an Application appears. Reaching
        // a context that is not a wrapper ends the loop and leads to IllegalStateException.
        while (currentContext is ContextWrapper) {
            val applicationContext = currentContext.baseContext
            if (applicationContext is Application) {
                return applicationContext
            }
            currentContext = applicationContext
        }

        throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    /**
     * Picks one of three strings in priority order. A reached target comes first, even when a
     * deadline is set. A blank deadline (empty or whitespace only) comes next, then the
     * remaining-days message. dformat may be null only when one of the first two cases applies,
     * because the third case dereferences it with !!.
     */
    fun describeDeadline(context: Context, goalItem: GoalWithTransactions, dformat: String?): String {
        return if (goalItem.currentlySavedAmount >= goalItem.goal.targetAmount)
            context.getString(R.string.goal_reached)
        else if (goalItem.goal.deadline.isEmpty() || goalItem.goal.deadline.isBlank())
            context.getString(R.string.no_deadline)
        else String.format(
            context.getString(R.string.goal_deadline_does_not_meet_target),
            daysUntilDeadline(goalItem.goal, dformat!!).days
        )
    }

    /**
     * Returns the MD5 digest as lowercase hex, two characters per byte, so 32 characters for the
     * 16-byte digest.
     */
    fun md5Hex(bytes: ByteArray): String =
        try {
            val md = MessageDigest.getInstance("MD5")
            md.reset()
            md.update(bytes)
            val digest: ByteArray = md.digest()

            val sb = StringBuilder()

            try {
                for (b in digest) {
                    // Masking with 0xff reads the byte as unsigned, so -1 becomes ff rather than a
                    // sign-extended value. A single hex digit, such as a, gets a leading 0.
                    var tmp: String = Integer.toHexString(b.toInt() and 0xff)
                    if (tmp.length == 1) {
                        sb.append("0")
                    }
                    sb.append(tmp).append("")
                }
            } catch (ignored: Exception) {
            }

            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            // A missing MD5 provider surfaces as an unchecked RuntimeException that wraps the
            // original exception.
            throw RuntimeException(
                e
            )
        }

    @JvmStatic
    suspend fun insertGoalsWithTransactions(database: GoalDaoImpl, goals: List<GoalWithTransactions>) {
        // Stores each goal under a new id. The id is set to 0 on the caller's own Goal object
        // before the insert, and the id that the insert returns becomes ownerGoalId on copies of
        // that goal's transactions.
        for (goal in goals) {
            goal.goal.goalId = 0
            // Kind 0 selects the insert path, whose result arrives as Any and is read as a Number.
            // Each performSuspending call runs as its own non-read-only transaction, so a later
            // failure leaves earlier goals and their transactions in place.
            val newGoalId = (performSuspending(database.database, false, true, GoalSaveAction(database, goal.goal, 0)) as Number).toLong()
            val transactions = goal.transactions.map { it.copy(ownerGoalId = newGoalId) }
            performSuspending(database.database, false, true) { connection ->
                database.transactionInsertAdapter.insert(connection, transactions)
            }
        }
    }
}

/** okhttp's cookie date patterns (private in okhttp3.Cookie): year, month, day of month, time. */
private object CookieDatePatterns {
    val year: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
    val month: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    val dayOfMonth: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    val time: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
