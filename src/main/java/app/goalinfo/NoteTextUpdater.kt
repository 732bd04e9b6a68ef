package app.goalinfo

import app.listener.InputFilters
import com.bradelin.antledger.ui.screens.info.InfoViewModel

// Kind 0 stores the filtered text as the amount; any other kind stores it unchanged as the note.
class NoteTextUpdater(
    private val viewModel: InfoViewModel,
    private val kind: Int,
) : (String) -> Unit {

    /**
     * Each edit copies the current state and replaces one field, so other fields keep their
     * values.
     */
    override operator fun invoke(input: String) {
        when (kind) {
            0 -> viewModel.editState.value = viewModel.currentEditState().copy(amount = InputFilters.filterAmount(input))
            else -> viewModel.editState.value = viewModel.currentEditState().copy(note = input)
        }
    }
}
