package com.bradelin.antledger.ui

import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<GreenStashApp>()

    private fun waitFor(text: String) = compose.waitUntil(8000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aGoalShortcutIsPublishedAndOpensTheGoalsInfo() {
        runBlocking {
            WelcomeDataStore(app).saveOnBoardingState(true)
            (app.generatedComponent() as AppComponent).databaseProvider.get().goalDao()
                .insertGoal(Goal("Bike", 100.0, "", null, "", Priority.Normal, false, null))
        }
        ActivityScenario.launch(MainActivity::class.java).use { waitFor("Bike") }
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("Bike", shortcut.shortLabel)
        ActivityScenario.launch<MainActivity>(shortcut.intent).use { waitFor("Saved CNY 0.0 of CNY 100.0") }
    }
}
