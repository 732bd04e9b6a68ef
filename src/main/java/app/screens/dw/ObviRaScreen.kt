/*
 * Builds a Compose screen for entering a deposit or a withdrawal. ObviRa maps the transaction type
 * name to a TransactionType and keeps the chosen date-time and an added flag in remembered state.
 * It passes these, with a Hilt view model, a snackbar host and a coroutine scope, to
 * ObviRaScreenContent inside a Scaffold topped by ObviRaTopBar. DWInputFields holds no state of
 * its own: the caller owns the amount and notes text and updates it through the two callbacks.
 * MainDWAnimation and TransactionAddedAnimation each play a Lottie composition once, and the
 * latter adds a caption that depends on the type.
 */
package app.screens.dw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.database.TransactionType
import app.ui.common.DateTimeCardUpdate
import app.ui.dialogs.DateTimePickerDialog
import app.ui.dialogs.checkAndSetState
import app.ui.theme.AppFonts
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.goalinfo.SheetSingletons
import com.bradelin.antledger.ui.screens.obvira.DWViewModel
import java.time.LocalDateTime

@Composable
@JvmName("dwInputFields")
fun DWInputFields(amount: String, notes: String, onAmountChange: (String) -> Unit, onNotesChange: (String) -> Unit) {
    val amountShape = RoundedCornerShape(14.dp)
    // The number keyboard only changes the on-screen keyboard, so any text (for example pasted
    // letters) still reaches onAmountChange, and the caller must check it; singleLine keeps Enter
    // from adding a new line.
    OutlinedTextField(
        value = amount,
        onValueChange = { onAmountChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 4.dp),
        label = SheetSingletons.amountLabel,
        leadingIcon = SheetSingletons.amountIcon,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        shape = amountShape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.25f),
            unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.25f),
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = MaterialTheme.colorScheme.onBackground,
        ),
    )
    val notesShape = RoundedCornerShape(14.dp)
    // Unlike the amount field, singleLine is not set here, so notes may span several lines and the
    // field grows taller as the user types.
    OutlinedTextField(
        value = notes,
        onValueChange = { onNotesChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 2.dp),
        label = SheetSingletons.noteLabel,
        leadingIcon = SheetSingletons.noteIcon,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        shape = notesShape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.25f),
            unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.25f),
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = MaterialTheme.colorScheme.onBackground,
        ),
    )
}

@Composable
fun ObviRa(argument: String, transactionTypeName: String, navController: NavController) {
    val view = LocalView.current
    val context = LocalContext.current
    val viewModel: DWViewModel = hiltViewModel()
    // The date-time starts at the moment of first composition and keeps that value across
    // recompositions until the picker replaces it.
    val dateTime = remember { mutableStateOf(LocalDateTime.now()) }
    // The flag starts at false, which keeps the picker hidden until something sets it to true.
    val dateTimeDialogState = checkAndSetState(false)
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Only the exact, case-sensitive names "Deposit" and "Withdraw" are accepted; any other value,
    // even "deposit", throws during composition and crashes the screen.
    val transactionType = when (transactionTypeName) {
        "Deposit" -> app.database.TransactionType.Deposit
        "Withdraw" -> app.database.TransactionType.Withdraw
        else -> throw IllegalArgumentException("Invalid transaction type")
    }
    // Starts at false and is handed to the screen content, which reads and sets it.
    val transactionAdded = remember { mutableStateOf(false) }
    // Picker for the transaction's date and time; the selection replaces the current value
    DateTimePickerDialog(dateTimeDialogState, DateTimeCardUpdate(
        dateTime.value.toLocalTime(),
        dateTime.value.toLocalDate(),
        remember { { selected: LocalDateTime -> dateTime.value = selected } }
    ), null, null)
    // imePadding shrinks the scaffold by the keyboard's height, so the fields and buttons inside
    // stay visible when the keyboard opens.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            ObviRaTopBar(transactionType, view, navController)
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues ->
        ObviRaScreenContent(
            transactionAdded,
            transactionType,
            dateTime,
            viewModel,
            dateTimeDialogState,
            coroutineScope,
            context,
            argument,
            navController,
            snackbarHostState
        )(paddingValues)
    }
}

@Composable
@JvmName("mainDWAnimation")
fun MainDWAnimation(transactionType: TransactionType) {
    // The raw resource is chosen by transaction type, with Deposit getting one animation and
    // Withdraw the other.
    val animationRes = if (transactionType == TransactionType.Deposit) 2131820546 else 2131820547
    val lottie = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // iterations = 1 plays the animation once and holds it on its last frame.
    val animationState = animateLottieCompositionAsState(lottie.value, speed = 1.0f, iterations = 1)
    // The lambda reads the current progress when the frame is drawn, not during composition, and
    // remember keyed on the state avoids creating a new lambda on each recomposition.
    val onComplete = remember(animationState) {
        { animationState.progress }
    }
    // Positional flags in order are outlineMasksAndMattes off, applyOpacityToLayers off and
    // enableMergePaths on.
    LottieAnimation(
        lottie.value,
        onComplete,
        Modifier
            .size(280.dp)
            .padding(top = 28.dp),
        false,
        false,
        true
    )
}

@Composable
@JvmName("transactionAddedAnimation")
fun TransactionAddedAnimation(transactionType: TransactionType) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val lottie2 = rememberLottieComposition(LottieCompositionSpec.RawRes(2131820555))
        // A speed of 1.4 plays the confirmation 40% faster than its authored length, and it plays
        // once.
        val animationState2 = animateLottieCompositionAsState(lottie2.value, speed = 1.4f, iterations = 1)
        // The weights of this spacer and the last one split the free height 1:1.4, so with 1000dp
        // free about 417dp sits above the content and 583dp below it, placing the content a little
        // above centre.
        Spacer(modifier = Modifier.weight(1f))

        LottieAnimation(lottie2.value, remember<() -> Float>(animationState2) {
            { animationState2.progress }
        }, Modifier.size(320.dp))

        // The caption text comes from one of two string resources, chosen by whether the
        // transaction is a Deposit.
        val bottomText = if (transactionType == TransactionType.Deposit) {
            stringResource(2131886195)
        } else {
            stringResource(2131886753)
        }

        Text(
            text = bottomText,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.fontFamily
        )
        Spacer(modifier = Modifier.weight(1.4f))
    }
}
