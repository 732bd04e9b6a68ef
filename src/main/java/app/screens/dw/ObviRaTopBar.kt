/*
 * Draws a full-width Material 3 TopAppBar. Its title comes from TransactionTitleComposable for the
 * given transactionType, and its navigation icon comes from IconButtonContent built with the view,
 * the navController and mode 2. Both slot contents are run directly with currentComposer.
 */
package app.screens.dw

import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.composables.IconButtonContent
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.screens.dw.ArrowBackComposable
import app.database.TransactionType

// Top bar of the deposit/withdraw screen
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ObviRaTopBar(
    transactionType: TransactionType, view: View, navController: NavController
) {
    TopAppBar(
        title = {
            TransactionTitleComposable(transactionType).invoke(currentComposer, 0)
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            rememberComposableLambda(-443245652, true, IconButtonContent(view, navController, 2)).invoke(currentComposer, 0)
        }
    )
}
