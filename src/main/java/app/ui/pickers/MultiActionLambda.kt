/*
 * Packs nine different callbacks into one class: kind picks the branch that invoke runs and
 * decides how the untyped captures first and second are cast. Some branches change sheet, month or
 * page state and return Unit; others build a view model, find a list index or compute an offset
 * and return it. Callers must pair each kind with captures of exactly the types that branch casts
 * to, or invoke throws ClassCastException.
 */
package app.ui.pickers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.window.DialogProperties
import books.BooksViewModel
import app.ui.bubble.PageCacheState
import app.ui.bubble.Palette
import app.dialog.SheetState
import home.HomeViewModel
import ledger.LedgerBook
import ledger.LedgerRepository
import ledger.LedgerSelection
import ledger.LedgerSettings
import records.RecordRepository
import records.RecordSettings
import java.time.Month

class MultiActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {

    /**
     * Kind 8 is handled by the else branch, which reads the callback from first and the page state
     * from second.
     */
    constructor(pageState: PageCacheState, onFinished: () -> Unit) : this(8, onFinished, pageState)

    /**
     * Kind 3 passes the captured month to the callback.
     */
    constructor(onMonthSelected: (Month) -> Unit, month: Month) : this(3, onMonthSelected, month)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (first as () -> Unit).invoke()
                (second as SheetState).clearIfUnlocked()
                return Unit
            }
            1 -> {
                // The sheet closes only if the dialog dismisses on outside clicks and the sheet is
                // not locked.
                if ((first as DialogProperties).dismissOnClickOutside) {
                    val state = second as SheetState
                    if (!state.locked.value) {
                        state.close(false)
                    }
                }
                return Unit
            }
            2 -> return HomeViewModel(first as RecordRepository, second as RecordSettings, null)
            3 -> {
                (first as (Month) -> Unit).invoke(second as Month)
                return Unit
            }
            4 -> return BooksViewModel(first as LedgerRepository, second as LedgerSettings, null)
            5 -> {
                val books = first as List<LedgerBook>
                val selection = second as LedgerSelection
                // Position of the currently selected book, or the first position when none matches.
                val index = books.indexOfFirst { book ->
                    val current = selection.current()
                    current != null && book.id == current.id
                }
                // For example, books with ids a, b, c and c selected give 2; no match or an empty
                // list gives 0.
                return if (index >= 0) index else 0
            }
            6 -> {
                // A null book is skipped, so the callback never receives null.
                val book = first as LedgerBook?
                if (book != null) {
                    (second as (LedgerBook) -> Unit).invoke(book)
                }
                return Unit
            }
            7 -> {
                val lastCenter = second as MutableState<Offset>
                val anchor = first as Palette
                val center: Offset
                // While attached, the palette's window center is recomputed and cached; once
                // detached, the last cached center, or the state's initial value, is returned.
                if (anchor.coordinates.isAttached) {
                    center = anchor.coordinates.boundsInWindow().center
                    lastCenter.value = center
                } else {
                    center = lastCenter.value
                }
                return center
            }
            else -> {
                val pageState = second as PageCacheState
                pageState.pageCount.intValue = pageState.pageCount.intValue + 1
                // With 3 entries, the finish callback fires on the third call and on every later
                // call.
                if (pageState.pageCount.intValue >= pageState.entries.size) {
                    (first as () -> Unit).invoke()
                }
                return Unit
            }
        }
    }
}
