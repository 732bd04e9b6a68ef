/*
 * Holds five arguments and a flag word for one of five composable calls, and repeats that call
 * when invoked. Each stored Object is cast to the parameter type of the target that caseIndex
 * chooses. Slot meanings differ per target: third is a String passed third to the goal card, but a
 * title for the list item and the header. A value of the wrong type fails with ClassCastException
 * at its cast, before the target runs, while null values pass the casts unchanged.
 */
package app.ui.composables;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.navigation.NavController;

import app.compose.bridge.AsyncImageContent;
import app.settings.composables.ScreenHeaderContent;
import app.ui.actions.DrawerNavigationContent;

import coil.compose.AsyncImagePainter;

import com.bradelin.antledger.database.core.GoalWithTransactions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    public final int caseIndex;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Stores title in third rather than first. String and kotlin.Function are narrower than
     * Object, so Java picks this constructor whenever the first argument is statically a String
     * and the fifth a kotlin.Function. For example, new ScreenContentLambda("Goals", icon, desc,
     * onSel, onMenu, 0, 1) puts "Goals" in third, as case 1 expects.
     */
    public ScreenContentLambda(String title, Object firstArg, Object secondArg, Object fourthArg, kotlin.Function fifthArg, int flagsArg, int caseArg) {
        this.caseIndex = caseArg;
        this.third = title;
        this.first = firstArg;
        this.second = secondArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.flags = flagsArg;
    }

    /**
     * Stores every argument in its own position. Java picks it when the static argument types do
     * not fit the narrower constructor above.
     */
    public ScreenContentLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int flagsArg, int caseArg) {
        this.caseIndex = caseArg;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.flags = flagsArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();

        switch (this.caseIndex) {
            // Goal card: first is a Modifier, second a GoalWithTransactions, third a String, and
            // fourth and fifth are Function0 callbacks.
            case 0:

                Modifier modifier = (Modifier) first;
                GoalWithTransactions goal = (GoalWithTransactions) second;
                String currencyCode = (String) third;
                Function0 onClick = (Function0) fourth;
                Function0 onEdit = (Function0) fifth;

                ArchiveScreenKt.ArchivedGoalCard(modifier, goal, currencyCode, onClick, onEdit, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // Image content: the slots map in order to Modifier, AsyncImagePainter, String,
            // Alignment and ContentScale.
            case 3:
                
            Modifier modifier1 = (Modifier) first;
            AsyncImagePainter painter = (AsyncImagePainter) second;
            String contentDescription1 = (String) third;
            Alignment alignment = (Alignment) fourth;
            ContentScale contentScale = (ContentScale) fifth;

            AsyncImageContent.Content(modifier1, painter, contentDescription1, alignment, contentScale, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));

            
                break;
            // Drawer: first must be a List and fifth a CoroutineScope. The raw List cast does not
            // check the element type.
            case 2:

                List items = (List) first;
                MutableState selectedItem = (MutableState) second;
                DrawerState drawerState = (DrawerState) third;
                NavController navController = (NavController) fourth;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) fifth;
                
                DrawerNavigationContent.NavigationDrawerContent(items, selectedItem, drawerState, navController, scope, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // The list item takes third as its title, first as the ImageVector and second as a
            // String, which matches the title-first constructor.
            case 1:
                
                String title2 = (String) third;
                ImageVector icon2 = (ImageVector) first;
                String contentDescription2 = (String) second;
                Function0 selected = (Function0) fourth;
                Function0 onToggleMenu = (Function0) fifth;
                
                ArchiveScreenKt.ArchiveListItem(title2, icon2, contentDescription2, selected, onToggleMenu, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // Every caseIndex other than 0 to 3 lands here, and fifth must then be a Function1.
            default:
                
            String title = (String) third;
            String subtitle = (String) first;
            ImageVector icon = (ImageVector) second;
            MutableState isSearchMode = (MutableState) fourth;
            kotlin.jvm.functions.Function1 actions = (kotlin.jvm.functions.Function1) fifth;

            ScreenHeaderContent.ScreenHeader(title, subtitle, icon, isSearchMode, actions, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));

            break;
        }
        return Unit.INSTANCE;
    }
}
