package app.settings.composables

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.composables.IconButtonContent

/**
 * Large collapsing top bar with an empty title, so the back button is its only content.
 */
@Composable
internal fun GoalTopBarContent(scrollBehavior: TopAppBarScrollBehavior, view: View, navController: NavController) {
    LargeTopAppBar(
        title = {},
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButtonContent(
                type = ic.ImageVector.back,
                view = view,
                navController = navController,
            )
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        ),
        scrollBehavior = scrollBehavior,
    )
}
