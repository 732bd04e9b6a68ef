/*
 * Turns bitmaps, priorities and transaction types into the bytes and ints the database stores, and
 * turns them back. Null bitmaps and byte arrays pass through as null.
 */
package app.interceptor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.database.TransactionType
import app.goal.dao.Priority
import java.io.ByteArrayOutputStream

/** Conversions between the entities' field types and the values stored in the database. */
object GoalConverters {
    fun fromBitmap(bitmap: Bitmap?): ByteArray? = bitmap?.let {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        it.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.toByteArray()
    }

    fun toBitmap(bytes: ByteArray?): Bitmap? = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /**
     * Stores the ordinal, so reordering the Priority entries would change what stored rows mean.
     */
    fun fromPriority(priority: Priority): Int = priority.ordinal

    /**
     * Throws IndexOutOfBoundsException for a value outside the entry range.
     */
    fun toPriority(value: Int): Priority = Priority.entries[value]

    fun fromTransactionType(type: TransactionType): Int = type.ordinal

    /**
     * Unknown values become Invalid instead of throwing.
     */
    fun toTransactionType(value: Int): TransactionType = when (value) {
        0 -> TransactionType.Deposit
        1 -> TransactionType.Withdraw
        else -> TransactionType.Invalid
    }
}
