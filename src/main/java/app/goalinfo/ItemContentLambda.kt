/*
 * Holds a kind and two untyped arguments and renders them as a composable item; the item passed to
 * invoke is ignored.
 */
package app.goalinfo

import androidx.compose.runtime.Composable
import app.settings.composables.SettingsContent
import com.bradelin.antledger.database.transaction.Transaction
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import androidx.navigation.NavController

internal class ItemContentLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) {
    @Composable
    operator fun invoke(item: Any?) {
        when (kind) {
            // Casts throw ClassCastException unless both arguments match the types this kind
            // expects.
            0 -> TransactionCard(first as Transaction, second as String)
            else -> SettingsContent(first as SettingsViewModel, second as NavController)
        }
    }
}
