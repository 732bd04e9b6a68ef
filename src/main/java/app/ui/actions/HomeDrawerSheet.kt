/*
 * Builds the home drawer sheet as one scrolling column. It holds a header rendered from AppState,
 * a divider, the navigation items, a second divider, the terms and privacy link entries, and a
 * footer. All inputs come through the constructor. Because invoke is a ColumnScope extension, the
 * caller supplies the surrounding column. The drawer state, expansion flag, NavController and
 * coroutine scope are passed unchanged to DrawerNavigationContent. The sheet itself uses only the
 * AppState and the Context.
 */
package app.ui.actions

import app.navigation.DrawerItem

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import format.AppState

class HomeDrawerSheet(
    private val goalState: AppState,
    private val items: List<DrawerItem>,
    private val expandedState: MutableState<Boolean>,
    private val drawerState: DrawerState,
    private val navController: NavController,
    private val callbacks: kotlinx.coroutines.CoroutineScope,
    private val context: Context,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // fillMaxSize with verticalScroll lets the entries scroll when they are taller than the
        // sheet.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DrawerContent.render(
                goalState
            )

            // Both dividers are thin lines at 40% onSurface alpha. This one pads only below, so it
            // sits right under the header.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            )

            DrawerNavigationContent.NavigationDrawerContent(
                items = items,
                expandedState = expandedState,
                drawerState = drawerState,
                navController = navController,
                callbacks = callbacks
            )

            // Equal 14dp padding above and below separates the navigation items from the link
            // entries.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp, bottom = 14.dp),
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            )

            // remember keyed on context builds each AppLinkAction once per context instead of on
            // every recomposition. The integer argument picks the link: 2 goes to termsAction and
            // 1 to privacyPolicyAction.
            DrawerContent.render(
                termsAction = remember(context) { AppLinkAction(context, 2) },
                privacyPolicyAction = remember(context) { AppLinkAction(context, 1) },
            )

            Spacer(modifier = Modifier.weight(1f))
            DrawerFooter()
        }
    }
}
