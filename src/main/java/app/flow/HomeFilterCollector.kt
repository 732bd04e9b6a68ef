/*
 * Works as a two-argument suspend function that gets a collector and one upstream value, and its
 * behaviour depends on a private mode set by its constructors. In mode 0 it applies a stored
 * suspend transform and emits the single result. In any other mode it reads display options, saves
 * the filter field and sort ordinals in the view model's preferences, builds a Room query flow
 * over the transaction and saving_goal tables, and emits all of that flow's values into the
 * collector.
 */
package app.flow

import androidx.room.coroutines.createFlow
import com.bradelin.antledger.ui.screens.home.HomeViewModel
import app.goal.dao.GoalQuery
import app.home.HomeDisplayOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Transform for latest-value flows: mode 0 maps each value, mode 1 turns each
 * goal filter into the matching saving goal query.
 */
internal class HomeFilterCollector private constructor(
    private val mode: Int,
    private val target: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Mode 0: target holds the transform that is applied to each value.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(0, transform)

    /**
     * Mode 1: target is the view model whose preferences and goal DAO this class uses.
     */
    constructor(viewModel: HomeViewModel) : this(1, viewModel)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = target as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
            else -> {
                val viewModel = target as HomeViewModel
                val preferences = viewModel.preferences
                val dao = viewModel.goalDao
                val filter = value as HomeDisplayOptions
                val field = filter.filter
                val sortType = filter.order
                // Remember the chosen filter for the next start
                preferences.putInt("goal_filter_field", field.ordinal)
                // Only ordinals are stored, so reordering the enum constants would change what a
                // saved value means.
                preferences.putInt("goal_filter_sort_type", sortType.ordinal)
                // Filter ordinals 0, 1 and 2 become GoalQuery third arguments 1, 0 and 2. For
                // example, ordinal 1 builds GoalQuery(sortType.value, dao, 0), and any other
                // ordinal throws NoWhenBranchMatchedException.
                val transactionsQuery: Flow<Any?> = when (filter.filter.ordinal) {
                    0 ->
                        createFlow(dao.database, true, arrayOf("transaction", "saving_goal"), GoalQuery(sortType.value, dao, 1))
                    1 ->
                        createFlow(dao.database, true, arrayOf("transaction", "saving_goal"), GoalQuery(sortType.value, dao, 0))
                    2 ->
                        createFlow(dao.database, true, arrayOf("transaction", "saving_goal"), GoalQuery(sortType.value, dao, 2))
                    else ->
                        throw NoWhenBranchMatchedException()
                }
                // Collects the whole query flow inside this call, so the call returns only when
                // that flow completes or is cancelled.
                collector.emitAll(transactionsQuery)
            }
        }
    }
}
