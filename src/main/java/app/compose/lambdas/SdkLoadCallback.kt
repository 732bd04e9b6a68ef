/*
 * Serves as one four-argument function for two unrelated jobs, chosen by kind: kind 0 builds a
 * database cursor from a query, and any other kind reports failed ad SDK loads from the splash
 * screen. The owner and the arguments are untyped, so each branch casts them to what its kind
 * expects. A wrong kind or argument fails at the cast with a ClassCastException.
 */
package app.compose.lambdas

import ads.AdPlatform
import ads.AdResult
import ads.AdSlot
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.bradelin.antledger.ui.splash.SplashActivity
import java.util.UUID
import report.ReportStatus

class SdkLoadCallback(
    val owner: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
    ): Any? {
        // Kind 0 returns the cursor; the other kind only reports and returns Unit.
        when (kind) {
            0 -> return cursorOf(
                owner as SupportSQLiteQuery,
                arg1 as SQLiteDatabase,
                arg2 as SQLiteCursorDriver,
                arg3 as String,
                arg4 as SQLiteQuery,
            )

            else -> {
                val activity = owner as SplashActivity
                val platform = arg1 as AdPlatform
                val result = arg2 as AdResult
                // The error code and message may be null; a null code is reported as 0.
                val errorCode = arg3 as Int?
                val errorMessage = arg4 as String?
                if (result == AdResult.FAILURE) {
                    // Only FAILURE results are reported, and each report gets a fresh random id.
                    activity
                        .adViewModel
                        .reportEvent(
                            AdSlot.SDK,
                            ReportStatus.FAIL,
                            errorCode ?: 0,
                            errorMessage,
                            null,
                            UUID.randomUUID().toString(),
                            platform.code,
                        )
                }
            }
        }
        return Unit
    }
}

/** The framework database's cursor for [query]: its arguments bound to the compiled statement. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun cursorOf(query: SupportSQLiteQuery, db: SQLiteDatabase, driver: SQLiteCursorDriver, editTable: String?, sqLiteQuery: SQLiteQuery): android.database.Cursor {
    // Binds the query's arguments into the compiled statement before the cursor exists, so the
    // cursor runs with them.
    query.bindTo(androidx.sqlite.db.framework.FrameworkSQLiteProgram(sqLiteQuery))
    return android.database.sqlite.SQLiteCursor(driver, editTable, sqLiteQuery)
}
