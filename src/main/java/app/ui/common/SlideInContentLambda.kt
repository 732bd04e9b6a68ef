/*
 * Wraps several composable bodies in one class, where caseIndex picks the branch and captured is
 * cast to whatever that branch expects. A mismatched pairing fails with a ClassCastException
 * during composition.
 */
package app.ui.common


import app.ui.theme.AppFonts
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.settings.composables.FormComposables
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.home.HomeViewModel

// Content lambdas shared by several screens; [caseIndex] selects which one runs with [captured].
internal class SlideInContentLambda(
    private val caseIndex: Int,
    private val captured: Any?,
) {
    /**
     * Being an operator lets an instance be called like a lambda, as in instance().
     */
    @Composable
    operator fun invoke() {
        // Each cast is unchecked, so the caller must pair each index with its matching captured
        // type.
        when (caseIndex) {
            0 -> {
                (captured as @Composable () -> Unit).invoke()
            }

            1 ->
                run {
                    // Only Deposit selects the income placeholder, and every other TransactionType
                    // gets the expense one.
                    val placeHolderText =
                        if ((captured as app.database.TransactionType) == app.database.TransactionType.Deposit) {
                            stringResource(id = R.string.form_placeholder_description_income)
                        } else {
                            stringResource(id = R.string.form_placeholder_description_expense)
                        }

                    Text(
                        text = placeHolderText,
                        fontFamily = app.ui.theme.AppFonts.fontFamily,
                    )
                }

            2 -> {
                app.ui.actions.SettingsScreenContent(captured as HomeViewModel)
            }

            3 -> {
                // The onPrimary colour makes the text readable on a primary-coloured surface.
                androidx.compose.material3.Text(
                    text = captured as String,
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onPrimary,
                    fontFamily = app.ui.theme.AppFonts.fontFamily,
                )
            }

            else -> {
                // This branch covers every other index, such as 4 or -1.
                FormComposables(captured as NavController)
            }
        }
    }
}
