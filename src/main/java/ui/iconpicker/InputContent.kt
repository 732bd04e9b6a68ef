/*
 * Builds the body of the input screen as a callable class. When the loading flag is set, it shows
 * a loading view. Otherwise it shows a scrolling column with an amount editor, an icon section, a
 * priority field, a reminder check, a tip card, the main form and a submit button. All state comes
 * in through the constructor. On each recomposition the composable reads the view model's input
 * state and several MutableState holders, and gives each field a remembered update handler built
 * from InputUpdateLambda and a numeric field key. Three sections are wrapped by
 * ScreenLayoutData.highlightTarget with indices 0, 1 and 2, each with its own title and hint text.
 */
package ui.iconpicker

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.dialog.SheetState
import app.tasks.EffectFunction
import app.ui.actions.ScrollEffect
import app.ui.actions.SubmitAction
import app.ui.bubble.ScreenLayoutData
import app.ui.bubble.StyledText
import app.ui.bubble.TapTargetStyle
import app.ui.common.PickerAction
import app.ui.common.TipCard
import app.ui.theme.AppFonts
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.input.InputViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every dependency is a constructor property, so invoke takes only the scaffold padding. The
 * MutableState holders belong to the caller, so a freshly built InputContent still reads and
 * writes the same state.
 */
class InputContent(
    private val isLoading: MutableState<Boolean>,
    private val accountId: String,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val tapTargetCoordinator: ScreenLayoutData,
    private val valueState: MutableState<Any?>,
    private val viewModel: InputViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val selectedState: MutableState<Boolean>,
    private val context: Context,
    private val navController: NavController,
    private val iconState: MutableState<ImageVector>,
    private val pickerState: MutableState<Boolean>,
    private val screenTitle: String
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // isLoading switches the whole body. While it is true, none of the form, its remembered
        // handlers or its effects are in composition, so all of them are created afresh when it
        // turns false.
        if (isLoading.value) InputLoading(accountId = accountId) else {
            // The scroll state is created once. LaunchedEffect(true) runs ScrollEffect a single
            // time on first composition, passing this state, null and 10, and the effect is
            // cancelled if the column leaves composition.
            val scrollState = rememberScrollState().apply { LaunchedEffect(true) { ScrollEffect(this@apply, null, 10)(this) } }
            // With reverseScrolling = true, a scroll value of 0 corresponds to the bottom of the
            // content. The column therefore first opens at its end, and ScrollEffect works in that
            // reversed direction.
            Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(paddingValues).verticalScroll(scrollState, reverseScrolling = true), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(12.dp))
                // valueState is read during composition, so any write to it recomposes this block
                // and passes the new value to ValueEditor.
                val amountLabel = valueState.value
                val amountDescription = StyledText(
                    text = stringResource(R.string.input_desc_amount_title),
                    typography = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontWeight = FontWeight.Bold,
                    font = AppFonts.fontFamily
                )
                val amountHint = StyledText(
                    text = stringResource(R.string.input_desc_amount_subtitle),
                    typography = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    font = AppFonts.fontFamily
                )
                // Highlight index 0 marks the amount editor, labelled with the title and hint
                // built just above.
                ValueEditor(value = amountLabel, launcher = launcher, ScreenLayoutData.highlightTarget(tapTargetCoordinator, Modifier, amountDescription, amountHint, 0, TapTargetStyle(MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.onSecondaryContainer)))
                InputSpacer()
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val iconValue = iconState.value
                    // remember has no keys here, so the PickerAction is built once per composition
                    // and keeps the pickerState holder it first received. The value 12 is passed
                    // to it unchanged.
                    val iconActions = remember { PickerAction(pickerState, 12) }
                    val iconDescription = StyledText(
                        text = stringResource(R.string.input_desc_icon_title),
                        typography = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontWeight = FontWeight.Bold,
                        font = AppFonts.fontFamily
                    )
                    val iconHint = StyledText(
                        text = stringResource(R.string.input_desc_icon_subtitle),
                        typography = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        font = AppFonts.fontFamily
                    )
                    // Highlight index 1 marks the icon container, using the icon title and hint.
                    IconSection(
                        iconValue = iconValue,
                        onClickHandler = iconActions,
                        iconContainerModifier = ScreenLayoutData.highlightTarget(
                            tapTargetCoordinator,
                            Modifier,
                            iconDescription,
                            iconHint,
                            1,
                            TapTargetStyle(MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.onSecondaryContainer)
                        )
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // AmountField shows the view model's priority value and writes changes back
                    // through field key 1.
                    val fieldValue = viewModel.inputState.value.priority
                    // The integer tells InputUpdateLambda which field to update. Here 1 is the priority,
                    // 2 the reminder, 3 the title, 4 the target amount, 5 the deadline and 6 the notes. Keying on
                    // viewModel rebuilds the handlers only when the view model instance changes.
                    val onAmountChange = remember(viewModel) { InputUpdateLambda(viewModel, 1) }
                    AmountField(fieldValue, onAmountChange)
                    Spacer(modifier = Modifier.height(10.dp))
                    // The reminder value drives StatusCheck, which also receives the snackbar
                    // host, the scope and the highlight modifier with index 2.
                    val checked = viewModel.inputState.value.reminder
                    val onCheckedChange = remember(viewModel) { InputUpdateLambda(viewModel, 2) }
                    val statusDescription = StyledText(
                        text = stringResource(R.string.input_desc_status_title),
                        typography = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontWeight = FontWeight.Bold,
                        font = AppFonts.fontFamily
                    )
                    val statusHint = StyledText(
                        text = stringResource(R.string.input_desc_status_subtitle),
                        typography = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        font = AppFonts.fontFamily
                    )
                    StatusCheck(checked, onCheckedChange, snackbarHostState, scope, ScreenLayoutData.highlightTarget(
                        tapTargetCoordinator,
                        Modifier,
                        statusDescription,
                        statusHint,
                        2,
                        TapTargetStyle(MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.onSecondaryContainer)
                    ))
                    Spacer(modifier = Modifier.height(14.dp))
                    // The tip's visibility is held here rather than in the view model. It
                    // therefore resets to false whenever this block re-enters composition, for
                    // example after the loading view has been shown.
                    val isTipVisible = remember { mutableStateOf(false) }
                    val categoryValue = viewModel.inputState.value.deadline

                    // This effect restarts whenever the deadline changes, and the previous run is
                    // cancelled first. EffectFunction therefore re-evaluates the tip for each new
                    // category.
                    LaunchedEffect(categoryValue) {
                        EffectFunction(accountId, viewModel, isTipVisible)
                    }

                    val tipText = stringResource(R.string.input_tip_category)
                    val tipVisible = isTipVisible.value
                    // DialogDismissAction receives key 1, the tip visibility holder and the view
                    // model. The lambda wrapper gives TipCard the () -> Unit it expects.
                    val tipDismiss = remember(viewModel) { DialogDismissAction(1, isTipVisible, viewModel) }
                    TipCard(modifier = Modifier.fillMaxWidth(0.86f), description = tipText, visible = tipVisible, onDismissRequest = { tipDismiss() })

                    val titleValue = viewModel.inputState.value.goalTitleText
                    val descValue = viewModel.inputState.value.targetAmount
                    // This reads the same property as categoryValue above; both hold the current
                    // deadline.
                    val categoryForm = viewModel.inputState.value.deadline
                    val notesValue = viewModel.inputState.value.additionalNotes
                    val onTitleChange = remember(viewModel) { InputUpdateLambda(viewModel, 3) }
                    val onDescChange = remember(viewModel) { InputUpdateLambda(viewModel, 4) }
                    val onCategoryChange = remember(viewModel) { InputUpdateLambda(viewModel, 5) }
                    val onNotesChange = remember(viewModel) { InputUpdateLambda(viewModel, 6) }

                    // inputForm receives four values, their four handlers (keys 3 to 6 in the same
                    // order), and the sheetState and selectedState holders unchanged.
                    inputForm(titleValue, descValue, categoryForm, notesValue, onTitleChange, onDescChange, onCategoryChange, onNotesChange, sheetState, selectedState)
                    Spacer(modifier = Modifier.height(18.dp))
                    // The keys cover every argument except isLoading, which is a constructor
                    // property. The cached SubmitAction therefore keeps the loading holder from
                    // the composition that first built it.
                    val clickHandler = remember(viewModel, context, accountId, scope, navController) { SubmitAction(viewModel, context, accountId, scope, isLoading, navController) }
                    // The button label is the screenTitle passed in, and its 0.86 width fraction
                    // matches the TipCard above.
                    Button(onClick = clickHandler, modifier = Modifier.fillMaxWidth(0.86f).height(45.dp), shape = RoundedCornerShape(14.dp)) { Text(text = screenTitle) }
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}
