/*
 * Builds the settings and About screens. SettingsScreen wraps the sections in a Scaffold whose top
 * bar collapses on scroll. SettingsContent's invoke reads preferences and view model values into
 * remembered states and hands them to the display, locale, security and more sections, in that
 * order. The row helpers, section header and theme dialog are shared by those sections. The theme
 * dialog's confirm maps the chosen label back to an AppState, and the date-format dialog's confirm
 * stores the choice through UiAction.
 */
package app.settings.composables

import androidx.compose.ui.platform.LocalView
import app.di.MainActivityCallback
import app.ui.actions.UiAction
import app.ui.composables.IconButtonContent
import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.backup.compose.BackupActionHandler
import app.ui.theme.AppFonts
import app.util.getActivity
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.settings.SettingsViewModel
import format.AppState
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/** The labels of the themes, in [AppState] order. */
private val themeLabels = intArrayOf(R.string.theme_light, R.string.theme_dark, R.string.theme_system)

/** The date formats the date-format dialog offers; UiAction kind 5 stores the choice. */
private val dateFormats = listOf("DD/MM/YYYY", "YYYY/MM/DD")

/** A settings row: its title, summary and icon; [onClick] runs on a tap. */
object ScreenHeaderContent {
    @JvmStatic
    @Composable
    fun actionRow(title: String, summary: String, icon: ImageVector, onClick: () -> Unit) {
        // clickable on the whole ListItem makes a tap anywhere on the row run onClick. The null
        // content description keeps the icon from being announced on its own.
        ListItem(
            headlineContent = { Text(title, fontFamily = AppFonts.fontFamily) },
            supportingContent = { Text(summary, fontFamily = AppFonts.fontFamily) },
            leadingContent = { Icon(icon, contentDescription = null) },
            modifier = Modifier.clickable(onClick = onClick),
        )
    }

    /** A row with a switch showing [state]; [onChange] gets the new value. */
    @JvmStatic
    @Composable
    fun stateRow(title: String, summary: String, icon: ImageVector, state: MutableState<Boolean>, onChange: (Boolean) -> Unit) {
        // stateRow never writes state itself. The switch and a tap on the row both only call
        // onChange, with the new value or the negated current one. onChange must therefore update
        // state, or the switch will not move. The check icon appears in the thumb only while state
        // is true.
        ListItem(
            headlineContent = { Text(title, fontFamily = AppFonts.fontFamily) },
            supportingContent = { Text(summary, fontFamily = AppFonts.fontFamily) },
            leadingContent = { Icon(icon, contentDescription = null) },
            trailingContent = {
                Switch(
                    checked = state.value,
                    onCheckedChange = onChange,
                    thumbContent = if (state.value) { { SettingsItemLambdas.checkIcon.invoke(currentComposer, 0) } } else null,
                )
            },
            modifier = Modifier.clickable { onChange(!state.value) },
        )
    }

    @Composable
    operator fun invoke(title: String, summary: String, icon: ImageVector, onClick: () -> Unit) = actionRow(title, summary, icon, onClick)
}

/**
 * SettingsItem and AboutItem both draw the plain action row, so the two lists share one layout.
 */
@Composable
fun SettingsItem(title: String, summary: String, icon: ImageVector, onClick: () -> Unit) = ScreenHeaderContent.actionRow(title, summary, icon, onClick)

@Composable
fun AboutItem(title: String, summary: String, icon: ImageVector, onClick: () -> Unit) = ScreenHeaderContent.actionRow(title, summary, icon, onClick)

@Composable
fun SettingsSwitchItem(title: String, summary: String, icon: ImageVector, state: MutableState<Boolean>, onChange: (Boolean) -> Unit) =
    ScreenHeaderContent.stateRow(title, summary, icon, state, onChange)

@Composable
fun SettingsSectionTitle(title: String) = FormComposables.sectionHeader(title)

/**
 * Holds the section header and the theme dialog. Its invoke renders the more section exactly as
 * SettingsContent does at its end.
 */
object FormComposables {
    /** The settings' "more" section, as content that slides in. */
    @Composable
    operator fun invoke(navController: NavController) = rememberComposableLambda(138311293, true, MiscSettingsContent(navController)).invoke(currentComposer, 0)

    @JvmStatic
    @Composable
    fun sectionHeader(title: String) {
        // Headers use the primary colour, with 16 dp of padding above and 4 dp below, which keeps
        // each header closer to the rows it heads.
        Text(
            title,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
            fontFamily = AppFonts.fontFamily,
        )
    }

    /** The theme dialog: [current] is the chosen theme's label, [onSelect] gets the new theme. */
    @JvmStatic
    @Composable
    fun switchRow(current: String, show: MutableState<Boolean>, onSelect: (AppState) -> Unit) {
        val context = LocalContext.current
        // Seeded from current only at first composition. Picks change only this local value until
        // confirm.
        val selected = remember { mutableStateOf(current) }
        // Dismissing, by tapping outside or pressing the dismiss button, only sets show to false
        // and never calls onSelect. The choices are the themeLabels strings resolved in order.
        AlertDialog(
            onDismissRequest = { show.value = false },
            title = { SettingsScreenLambdas.textLambda.invoke(currentComposer, 0) },
            text = { ThemePickerContent(themeLabels.map { context.getString(it) }, selected.value) { selected.value = it } },
            confirmButton = { ThemePickerButtonLambda(show, onSelect, selected.value, context).invoke(currentComposer, 0) },
            dismissButton = { TextButton({ show.value = false }) { SettingsScreenLambdas.textButtonLambda.invoke(this, currentComposer, 0) } },
        )
    }
}

/** Confirms the theme dialog: applies the theme labelled [themeName] and closes the dialog. */
class GoalScreen(
    private val show: MutableState<Boolean>,
    private val onSelect: (AppState) -> Unit,
    private val themeName: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Compares themeName with each AppState's label, resolved through themeLabels at its
        // ordinal. For example, the theme_dark label matches the entry at ordinal 1. first throws
        // NoSuchElementException if nothing matches. The dialog closes only after onSelect
        // returns.
        onSelect(AppState.entries.first { context.getString(themeLabels[it.ordinal]) == themeName })
        show.value = false
    }
}

@Composable
fun LocaleDialogConfirmButton(format: String, viewModel: SettingsViewModel, show: MutableState<Boolean>) {
    // Keyed on format and viewModel, so picking another format rebuilds the action with that
    // format.
    val onClick = remember(format, viewModel) { UiAction(5, format, show, viewModel) }
    FilledTonalButton({ onClick() }) {
        Text(stringResource(R.string.confirm), fontFamily = AppFonts.fontFamily)
    }
}

@Composable
fun LocaleDialogDismissButton(show: MutableState<Boolean>) {
    // Dismiss only closes the date-format dialog; nothing is stored.
    TextButton({ show.value = false }) { SettingsScreenLambdas.textButtonLambda.invoke(this, currentComposer, 0) }
}

val localeDialogTitle: @Composable () -> Unit = { SettingsScreenLambdas.labelLambda.invoke(currentComposer, 0) }

object SettingsContent {
    /** The settings screen: display, language and region, security and more. */
    @JvmStatic
    @Composable
    fun SettingsScreen(enabled: Boolean, title: String?, loadFireAd: () -> Unit, navController: NavController) {
        val context = LocalContext.current
        // The view model comes from the hosting activity, so the cast throws ClassCastException
        // unless getActivity returns a MainActivity.
        val viewModel = (context.getActivity() as MainActivity).settingsViewModel
        // Scrolling the content up collapses the top bar. The nested scroll connection on the
        // Scaffold modifier feeds this behaviour.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        val view = LocalView.current
        // The top bar gets the activity's current promptVisible value and an empty title when
        // title is null. The body calls SettingsContent's invoke inside a scrolling column.
        Scaffold(
            modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                val activity = context.getActivity() as MainActivity
                rememberComposableLambda(
                    2133468435, true,
                    SettingsTopBarLambda(scrollBehavior, view, navController, enabled, loadFireAd, activity.promptVisible.value, title ?: "", MainActivityCallback(activity, 4)),
                ).invoke(currentComposer, 0)
            },
        ) { padding ->
            Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) { SettingsContent(viewModel, navController) }
        }
    }

    /** The settings' sections, with the state their rows and dialogs share. */
    @Composable
    operator fun invoke(viewModel: SettingsViewModel, navController: NavController) {
        val context = LocalContext.current
        val prefs = viewModel.preferences
        val names = stringArrayResource(R.array.currency_names)
        val codes = stringArrayResource(R.array.currency_codes)
        val code = prefs.getString("default_currency_code", "CNY")!!
        // codes and names are parallel arrays, so the code's index in codes picks its name. An
        // unknown code, for which indexOf gives -1, is shown as the code itself. The value is read
        // once.
        val selectedCurrency = remember { mutableStateOf(names.getOrElse(codes.indexOf(code)) { code }) }
        val showDateDialog = remember { mutableStateOf(false) }
        // Read again each time the date-format dialog opens or closes, so the row shows what Confirm stored.
        val dateFormat = remember(showDateDialog.value) { if (prefs.getString("date_format", "dd/MM/yyyy") == "yyyy/MM/dd") dateFormats[1] else dateFormats[0] }
        // Seeded once from dateFormat. After that, in this function, only the callback passed to
        // LocaleSettingsContent writes it.
        val chosenFormat = remember { mutableStateOf(dateFormat) }
        val showCurrencyPicker = remember { mutableStateOf(false) }
        val showThemeDialog = remember { mutableStateOf(false) }
        // Both switches start from the view model's values, read once. !! throws
        // NullPointerException if either value is null.
        val contrast = remember { mutableStateOf(viewModel.highContrast.value!!) }
        val dynamicColour = remember { mutableStateOf(viewModel.dynamicColour.value!!) }
        val appLock = remember { mutableStateOf(prefs.getBoolean("app_lock", false)) }
        // These empty holders persist across recompositions. They go to SecuritySettingsContent
        // with appLock, which is false when app_lock is unset.
        val executor = remember { Ref.ObjectRef<Executor>() }
        val prompt = remember { Ref.ObjectRef<BiometricPrompt>() }
        val promptInfo = remember { Ref.ObjectRef<BiometricPrompt.PromptInfo>() }
        // The label is picked by the settings state's ordinal, so AppState's order must match
        // themeLabels: light, dark, system.
        val theme = stringResource(themeLabels[viewModel.collectSettingsState().ordinal])
        // BackupActionHandler of kind 2 turns the goal style into the text passed to the display
        // section; its result is cast to String.
        val style = BackupActionHandler(context, 2)(viewModel.goalStyle.value) as String
        // Wraps DisplaySettingsContent as a remembered composable lambda and invokes it at once
        // with the current composer.
        rememberComposableLambda(
            -1208096312, true,
            DisplaySettingsContent(theme, contrast, viewModel, dynamicColour, context, style, navController, showThemeDialog),
        ).invoke(currentComposer, 0)
        // The trailing lambda stores the dialog's pick in chosenFormat.
        LocaleSettingsContent(
            context, dateFormat, selectedCurrency, showDateDialog, viewModel, codes, names,
            showCurrencyPicker, chosenFormat.value, dateFormats,
        ) { chosenFormat.value = it }
        SecuritySettingsContent(appLock, context, executor, prompt, promptInfo, viewModel)
        rememberComposableLambda(138311293, true, MiscSettingsContent(navController)).invoke(currentComposer, 0)
    }
}

/** About: version, agreement, privacy policy, contact and filing. */
@Composable
fun AboutScreen(navController: NavController) {
    val context = LocalContext.current
    // The body is an AboutScreenContent built for this context and invoked with the scaffold
    // padding.
    Scaffold(
        topBar = {
            LargeTopAppBar(
                title = { SettingsComposables.aboutTitle.invoke(currentComposer, 0) },
                navigationIcon = { rememberComposableLambda(1724127706, true, IconButtonContent(LocalView.current, navController, 5)).invoke(currentComposer, 0) },
            )
        },
    ) { padding -> AboutScreenContent(context)(padding) }
}
