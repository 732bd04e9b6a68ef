/*
 * Keeps one boolean in a preferences DataStore named "welcome": whether onboarding is finished.
 * saveOnBoardingState writes it in a suspend edit, and readOnBoardingState streams it, so readers
 * see each later save.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.ui.common.emptyPreferencesOnIOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for this name, so every WelcomeDataStore shares it
 * and no second store opens the same file.
 */
private val Context.welcomeDataStore: DataStore<Preferences> by preferencesDataStore(name = "welcome")

/** Whether the welcome screen has been completed. */
class WelcomeDataStore(context: Context) {
    private val store = context.welcomeDataStore
    private val completedKey = booleanPreferencesKey("on_boarding_completed")

    suspend fun saveOnBoardingState(completed: Boolean) {
        store.edit { it[completedKey] = completed }
    }

    // A key never saved reads as false, so a fresh install starts with onboarding unfinished.
    fun readOnBoardingState(): Flow<Boolean> =
        store.data.catch(emptyPreferencesOnIOException).map { it[completedKey] ?: false }
}
