/*
 * Shows a goal's information screen: a full-size column, padded by the caller's insets, collects
 * the goal's data from the state holder and hands it to GoalInfoDetails inside a crossfade keyed
 * on whether the data has arrived.
 */
package app.goalinfo

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.bridge.ColumnContent
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.ui.screens.info.InfoViewModel

class GoalInfoScreenContent(
    val goalStateHolder: GoalStateHolder,
    val viewModel: InfoViewModel,
    val context: Context,
) : ColumnContent<PaddingValues> {
    @Composable
    override fun invoke(values: PaddingValues) = Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null both when the holder exposes no flow and before the flow's first emission, because
        // null is the initial state value; each later emission triggers recomposition with the new
        // value.
        val archive: GoalWithTransactions? = goalStateHolder.goalData?.collectAsState(null)?.value

        // The animation runs when archive flips between null and loaded, and the content receives
        // archive itself, null or not.
        Crossfade(
            targetState = archive == null,
            label = "GoalDataLoading"
        ) { isLoading ->
            GoalInfoDetails(viewModel, archive, context)
        }
    }
}
