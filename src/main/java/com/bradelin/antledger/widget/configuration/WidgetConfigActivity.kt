/*
 * Lets the user pick which goal a new home-screen widget shows. onCreate first records a cancelled
 * result, then sets ContentView, which hands over to OnCreateContent. WidgetConfigScreen lists the
 * goals from WidgetConfigViewModel as cards showing saved versus target amounts and a progress
 * fraction. Tapping a card passes the widget id, the goal id, the view model and a
 * GoalWidgetUpdater to loadGoalTransactions. It then returns RESULT_OK with the widget id and
 * finishes.
 */
package com.bradelin.antledger.widget.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.actions.ComposeLambdaSwitch
import widget.config.ui.AppBarIcons
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.backup.compose.ActionCallback
import app.ui.theme.AppFonts
import com.bradelin.antledger.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.PreferenceUtil
import widget.config.ui.GoalCardContent
import widget.config.ui.GoalWidgetUpdater
import widget.config.ui.OnCreateContent
import widget.config.ui.loadGoalTransactions

/** Configures a new home-screen widget: the goal it shows. */
@AndroidEntryPoint
class WidgetConfigActivity : Hilt_WidgetConfigActivity() {
    /**
     * viewModels returns a Lazy, so viewModel holds the delegate itself and is read through
     * .value, while settingsViewModel uses by and is the view model.
     */
    val viewModel = viewModels<WidgetConfigViewModel>()
    val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving without a pick adds no widget.
        setResult(Activity.RESULT_CANCELED)
        setContent { ContentView() }
    }

    @Composable
    fun ContentView() = OnCreateContent(1, this)

    /** The goals to pick from; a pick shows the goal on the widget and ends the configuration. */
    @Composable
    fun WidgetConfigScreen(viewModel: WidgetConfigViewModel, widgetId: Int) {
        // The list recomposes each time the goals flow emits, and it is empty until the first
        // query result.
        val goals = viewModel.goals.collectAsState().value
        val scope = rememberCoroutineScope()
        val view = LocalView.current
        // A PreferenceUtil is created on every recomposition; the code defaults to CNY when none
        // is stored.
        val currency = PreferenceUtil(this).getString("default_currency_code", "CNY")!!
        Scaffold(topBar = {
            TopAppBar(
                title = AppBarIcons.title,
                navigationIcon = { rememberComposableLambda(-560879188, true, ComposeLambdaSwitch(3, view, this@WidgetConfigActivity)).invoke(currentComposer, 0) },
            )
        }) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                // Keying by goalId keeps each card's composition state tied to its goal when the
                // list changes order or content.
                items(goals, key = { it.goal.goalId }) { goal ->
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable {
                        // The coroutine belongs to this composition's scope. The result and finish
                        // run only after loadGoalTransactions returns.
                        scope.launch {
                            loadGoalTransactions(widgetId, goal.goal.goalId, viewModel, GoalWidgetUpdater(this@WidgetConfigActivity, widgetId))
                            // The widget host reads EXTRA_APPWIDGET_ID from the result. RESULT_OK
                            // keeps the widget; otherwise the RESULT_CANCELED set in onCreate
                            // stands and the widget is not added.
                            setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
                            finish()
                        }
                    }) {
                        Column {
                            val target = goal.goal.targetAmount
                            // Progress is saved over target, clamped to 0..1. For example, 150
                            // saved of 100 gives 1, a negative saved total gives 0, and a target
                            // of 0 or less gives 0 without dividing. Both amounts are printed with
                            // two decimals in the default locale.
                            GoalCardContent(goal.goal.title, "$currency ${"%.2f".format(goal.currentlySavedAmount)} / ${"%.2f".format(target)}",
                                if (target > 0) (goal.currentlySavedAmount / target).toFloat().coerceIn(0f, 1f) else 0f)
                        }
                    }
                }
            }
        }
    }
}
