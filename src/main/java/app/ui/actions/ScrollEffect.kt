package app.ui.actions

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.bradelin.antledger.ui.screens.welcome.WelcomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspending work on [target], chosen by [kind]: 8 marks the welcome screen completed, 9 hides a sheet, 10 scrolls a
 * reverse-scrolling form to its top.
 */
class ScrollEffect(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> (target as WelcomeViewModel).welcomeDataStore.saveOnBoardingState(true)
            9 -> (target as SheetState).hide()
            10 -> (target as ScrollState).scrollTo(target.maxValue)
        }
    }
}
