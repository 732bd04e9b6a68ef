/*
 * Wraps a callback and picks by kind: 0 forwards a SQLiteStatement and returns the callback's
 * result; 1 to 7 forward the string; any other kind forwards InputFormatter.format of it. Those
 * two cases return Unit.
 */
package app.listener

import androidx.sqlite.SQLiteStatement

class ForwardingCallback(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> callback(value as SQLiteStatement)
            1, 2, 3, 4, 5, 6, 7 -> {
                callback.invoke(value as String)
                Unit
            }
            else -> {
                callback.invoke(InputFormatter.format(value as String))
                Unit
            }
        }
}
