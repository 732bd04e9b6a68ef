/*
 * Calls one of four composables, picked by kind, with the two stored arguments, the current
 * Composer and adjusted change flags, so the same call can be run again later with the values it
 * first had. Each kind expects its own argument types.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.archive.ArchiveSectionContent
import app.ui.bubble.BubbleComposables
import app.bubble.BubbleState
import app.common.TransactionItemContent
import calendar.DatePickerState
import app.list.ListScreenState
import app.state.PickerState
import app.text.Text

class ActionWrapper(
    private val changedFlags: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        // Kinds 0 to 2 map to fixed targets, and any other value falls through to BubbleContent.
        // An argument of the wrong type fails its cast with ClassCastException.
        return when (kind) {
            0 -> ArchiveSectionContent(
                first as SheetState,
                second as PickerState,
                composer,
                flags
            )

            1 -> Text(first as String, second as DatePickerState, composer, flags)
            2 -> TransactionItemContent(
                first as ListScreenState,
                second as Modifier,
                composer,
                flags
            )

            else -> BubbleComposables.BubbleContent(
                first as BubbleState,
                second as () -> Unit,
                composer,
                flags
            )
        }
    }
}
