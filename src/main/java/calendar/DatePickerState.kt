/*
 * Holds a date picker's initial date and selection callback. The title and positive button come
 * from fixed sheet defaults, and it has no headline or cancel handler.
 */
package calendar

import button.SelectionButton
import common.BaseSelection
import core.SheetDefaults
import java.time.LocalDate

class DatePickerState(
    val initialDate: LocalDate?,
    val onSelectDate: (LocalDate) -> Unit,
) : BaseSelection() {
    val positiveButtonEnabled = true
    override val headline: SelectionButton? = null
    override val title: SelectionButton? = SheetDefaults.title
    override val positiveButton: SelectionButton = SheetDefaults.positiveButton
    override val onCancel: (() -> Unit)? = null
}
