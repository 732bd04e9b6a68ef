/*
 * Holds a pair of values and runs one of seven actions on a single argument, chosen by kind:
 * effect setup, callback removal, building sheet states, forwarding list selections and releasing
 * a mutex. Values are cast only when used, so each kind needs matching types in first, second and
 * the argument.
 */
package app.dialog

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import calendar.DatePickerState
import calendar.PickerConfig
import app.datesheet.DateSheetData
import app.datesheet.DateSheetState
import app.host.ComposeHost
import app.list.ListEntry
import app.list.ListOption
import app.list.ListScreenState
import app.list.ListSelection
import app.listsheet.ListSheetData
import app.listsheet.ListSheetState
import app.state.PickerState
import kotlinx.coroutines.sync.Mutex

class CompositeLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * Binds kind 4, so the list option passed in later is forwarded to onSelect together with
     * entry.
     */
    constructor(onSelect: (ListEntry, ListOption) -> Unit, entry: ListEntry) : this(4, onSelect, entry)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                val state = first as SheetState
                val picker = second as PickerState
                // Run the pending reset once, then clear the flag
                if (state.pending.value) {
                    picker.trigger()
                    state.pending.value = false
                }
                // The dispose callback is empty, so the reset above happens when the effect starts
                // and leaving the effect does nothing.
                scope.onDispose {
                }
            }

            1 -> {
                val host = first as ComposeHost
                host.view.removeCallbacks(second as Runnable)
                Unit
            }

            2 -> {
                val obj = p1 as DateSheetData
                val picker = first as DatePickerState
                val selection = second as PickerConfig
                DateSheetState(picker, selection, obj)
            }

            3 -> {
                val obj = p1 as ListSheetData
                val data = first as ListSelection
                val host = second as ListScreenState
                ListSheetState(data, host, obj)
            }

            4 -> {
                val value = p1 as ListOption
                val function = first as (ListEntry, ListOption) -> Unit

                function(second as ListEntry, value)
            }

            5 -> {
                val value = p1 as ListOption
                // Runs the nested lambda with the option first, then sets the boolean state to
                // false.
                val action = first as CompositeLambda
                action(value)
                (second as MutableState<Boolean>).value = false
                Unit
            }

            else -> {
                val mutex = first as Mutex
                // Releases the lock held under the owner token in second; kotlinx Mutex throws if
                // the mutex isn't locked by that owner.
                mutex.unlock(second)
                Unit
            }
        }
    }
}
