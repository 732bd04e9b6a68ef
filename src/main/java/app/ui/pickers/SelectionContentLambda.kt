/*
 * A restart lambda that calls SelectionContent again with the arguments it captured, using the
 * composer it is given.
 */
package app.ui.pickers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dialog.SheetState
import dialog.SheetViewModel
import host.DialogSheetHost

class SelectionContentLambda(
    private val state: SheetState,
    private val viewModel: SheetViewModel,
    private val host: DialogSheetHost,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val locked: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    // Recomposes SelectionContent with the captured arguments.
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 1 is ORed into the captured changed flags before updateChangedFlags runs; the
        // incoming Int is ignored.
        SelectionContent(
            state,
            viewModel,
            host,
            onDismiss,
            onConfirm,
            locked,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
