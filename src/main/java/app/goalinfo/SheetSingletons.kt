/*
 * Holds the fixed label and icon slots for the transaction-editing sheet and turns a segment's
 * index into the name it stands for. Every label reads its string resource in the app font, and
 * the icons carry no content description.
 */
package app.goalinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/** The labels and icons of the edit-transaction sheet. */
object SheetSingletons {
    /**
     * Created once with the object, so every screen that uses it shares the same lambda instance.
     */
    val depositLabel: @Composable () -> Unit = { Text(stringResource(R.string.info_deposit), fontFamily = AppFonts.fontFamily) }
    val withdrawLabel: @Composable () -> Unit = { Text(stringResource(R.string.info_withdraw), fontFamily = AppFonts.fontFamily) }
    val amountLabel: @Composable () -> Unit = { Text(stringResource(R.string.dw_amount), fontFamily = AppFonts.fontFamily) }
    /**
     * A null contentDescription leaves the icon unlabeled for accessibility, since the label
     * beside it names the field.
     */
    val amountIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_input_amount), contentDescription = null) }
    val noteLabel: @Composable () -> Unit = { Text(stringResource(R.string.dw_notes), fontFamily = AppFonts.fontFamily) }
    val noteIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_input_notes), contentDescription = null) }
    /**
     * Has a RowScope receiver so it fits a button's content slot.
     */
    val saveButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.info_save), fontFamily = AppFonts.fontFamily) }
}

/** A segment's click: hands [onSelected] the segment's name, by [index] Deposit, Withdraw, High, Normal or Low. */
class SheetLambdas(private val onSelected: (String) -> Unit, private val index: Int) : () -> Unit {
    /**
     * Index 0 gives "Deposit" and 3 gives "Normal"; an index outside 0 to 4 throws
     * IndexOutOfBoundsException when the segment is clicked.
     */
    override fun invoke() = onSelected(listOf("Deposit", "Withdraw", "High", "Normal", "Low")[index])
}
