/*
 * Fills a LargeTopAppBar: the title comes from a shared GoalCardTitleContent instance, and the
 * navigation icon from IconButtonContent built with the view and NavController. The scrollBehavior
 * passed in drives the collapse as content scrolls. Surface is used for both the normal and the
 * scrolled container color, so the background stays the same while the bar collapses.
 */
package app.settings.composables

import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.composables.IconButtonContent
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * Large collapsing top bar with the screen's title and a back button.
 */
@Composable
internal fun GoalTopBarContent(scrollBehavior: TopAppBarScrollBehavior, view: View, navController: NavController) {
    LargeTopAppBar(
        title = { GoalCardTitleContent.instance.invoke(currentComposer, 0) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            rememberComposableLambda(-673293623, true, IconButtonContent(view, navController, 6)).invoke(currentComposer, 0)
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        ),
        scrollBehavior = scrollBehavior,
    )
}
