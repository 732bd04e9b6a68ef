/*
 * Renders the archive screen body in a column padded by the caller's insets, and picks a branch by
 * whether goalsState's list is empty. With an empty list, a flag starts false and a launched
 * effect sets it true on first composition, so ArchiveSectionLambda fades in. With goals present,
 * a spinner shows for one second. Then the flag flips, the spinner is removed and
 * ArchiveContentLambda fades in with the context, view model, goals state, snackbar host and
 * coroutine scope this class holds. The instance is called like a composable function: it is built
 * once and then invoked with padding values.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradelin.antledger.ui.screens.archive.ArchiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.PaddingValues

/**
 * goalsState is read on every recomposition, so a change in whether its list is empty switches the
 * branch shown.
 */
class ArchiveScreenContent(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val goalsState: State<List<*>>,
    private val viewModel: ArchiveViewModel,
    private val callbacks: CoroutineScope,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content
            if (goalsState.value.isEmpty()) {
                // Starting false and setting true in an effect gives AnimatedVisibility a
                // false-to-true change, which is what plays the fade-in; starting true would show
                // the section without animation.
                val archiveSectionVisible =
                    remember { mutableStateOf(false) }
                LaunchedEffect(true) {
                    archiveSectionVisible.value = true
                }
                AnimatedVisibility(
                    visible = archiveSectionVisible.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = {
                        ArchiveSectionLambda()
                    },
                )
            } else {
                val archiveContentVisible =
                    remember { mutableStateOf(false) }
                LaunchedEffect(true) {
                    // The constant key means this one-second wait runs once each time the branch
                    // enters composition; leaving the branch drops the remembered flag, so
                    // re-entering repeats the wait.
                    delay(1000)
                    archiveContentVisible.value = true
                }
                // Loading indicator until the content is shown
                if (!archiveContentVisible.value) {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(bottom = 24.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
                AnimatedVisibility(
                    visible = archiveContentVisible.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = {
                        ArchiveContentLambda(
                            context = context,
                            viewModel = viewModel,
                            goalsState = goalsState,
                            snackbarHostState = snackbarHostState,
                            callbacks = callbacks,
                        )
                    },
                )
            }
        }
    }
}
