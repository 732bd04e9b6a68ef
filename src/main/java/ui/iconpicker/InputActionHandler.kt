/*
 * Works as a single function object that records a picker's result twice: once in a shared
 * MutableState and once in the InputViewModel. The kind value decides how the argument is cast and
 * which view model field is updated.
 */
package ui.iconpicker

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.MutableState
import app.goal.input.IconItem
import com.bradelin.antledger.ui.screens.input.InputViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// kind 0 takes a picked image, 1 a picked date, anything else a picked icon
class InputActionHandler(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val viewModel: InputViewModel,
) : (Any?) -> Unit {

    /**
     * This two-argument constructor fixes kind to 1, which is the date path.
     */
    constructor(state: MutableState<Any?>, viewModel: InputViewModel) : this(1, state, viewModel)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null Uri is ignored, leaving both the state and the view model unchanged.
                val uri = arg as Uri?
                if (uri != null) {
                    state.value = uri
                    viewModel.inputState.value = viewModel.currentInputState().copy(goalImageUri = uri)
                }
            }
            1 -> {
                // Unlike the other branches, this cast is non-null, so a null argument throws
                // here.
                val date = arg as LocalDate
                state.value = date
                // The pattern is read from the "date_format" preference and defaults to
                // dd/MM/yyyy. The deadline is stored as that formatted text, not as a date.
                val fmt = DateTimeFormatter.ofPattern(
                    viewModel.repository.prefs.getString("date_format", "dd/MM/yyyy")!!
                )
                viewModel.inputState.value = viewModel.currentInputState()
                    .copy(deadline = (state.value as LocalDate).format(fmt))
            }
            else -> {
                val item = arg as IconItem?
                if (item != null) {
                    // An item without an image puts the generic Image icon into the state, while
                    // the view model still records the item itself.
                    state.value = item.image ?: Icons.Filled.Image
                    viewModel.iconsState.value = viewModel.iconsState.value.copy(
                        selectedIcon = item,
                    )
                }
            }
        }
    }
}
