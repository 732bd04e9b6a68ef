/*
 * Shows a 16 dp check icon only when the transaction type is exactly "Withdraw"; any other value
 * emits nothing.
 */
package app.goalinfo

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WithdrawCheckIcon(transactionType: String) {
    // The match is exact and case-sensitive, with no trimming.
    if (transactionType == "Withdraw") {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
