package app.ui.common

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences when reading fails with an IOException; any other error is rethrown
val emptyPreferencesOnIOException: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { exception ->
    if (exception !is IOException) {
        // Other failures reach the collector instead of showing up as empty settings.
        throw exception
    }
    emit(emptyPreferences())
}
