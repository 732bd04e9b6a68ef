/*
 * Turns text typed on the deposit/withdraw screen into a state update. Mode 0 parses the text as
 * the amount, and any other mode stores it unchanged as notes.
 */
package app.screens.dw

import com.bradelin.antledger.ui.screens.obvira.DWViewModel
import util.Amounts

class AmountNotesSetter(private val viewModel: DWViewModel, private val mode: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (mode) {
            0 -> {
                // copy() keeps every other field of the current state and replaces only the
                // amount.
                viewModel.state.value = viewModel.currentState().copy(amount = Amounts.parse(text))
            }
            else -> {
                viewModel.state.value = viewModel.currentState().copy(notes = text)
            }
        }
    }
}
