/*
 * Checks three things. A goal in the database is published as the only dynamic launcher shortcut
 * once MainActivity shows it. Launching that shortcut's intent opens the goal's info. An intent
 * with the new-goal URI and extra opens the editor.
 */
package com.bradelin.antledger.ui

import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.goal.dao.Priority
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.database.goal.Goal
import datastore.WelcomeDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortcutTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()


    @Test
    fun aGoalShortcutIsPublishedAndOpensTheGoalsInfo() {
        runBlocking {
            pastOnboarding(app)
            (app.generatedComponent() as AppComponent).databaseProvider.get().goalDao()
                .insertGoal(Goal("Bike", 100.0, "", null, "", Priority.Normal, false, null))
        }
        ActivityScenario.launch(MainActivity::class.java).use { compose.waitForText("Bike") }
        // single() fails unless exactly one dynamic shortcut is published.
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("Bike", shortcut.shortLabel)
        // No deposits exist, so the info shows zero saved of the 100.0 target.
        ActivityScenario.launch<MainActivity>(shortcut.intent).use { compose.waitForText("Saved CNY 0.0 of CNY 100.0") }
        val newGoal = Intent(Intent.ACTION_VIEW, Uri.parse("com.bradelin.antledger_lc_shortcut://new_goal"), app, MainActivity::class.java)
            .putExtra("lc_shortcut_new_goal", true)
        ActivityScenario.launch<MainActivity>(newGoal).use { compose.waitForText("Save goal") }
    }
}
