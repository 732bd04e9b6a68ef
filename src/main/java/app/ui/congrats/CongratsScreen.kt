/*
 * Shows a full-screen celebration: a looping Lottie animation centred in a scrollable column,
 * followed by two slide-in containers holding the message content and a button. Both the system
 * back gesture and the button pop the back stack up to and including "home" and then navigate to a
 * new "home". This drops this screen and everything stacked above the old home entry.
 */
package app.ui.congrats

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bradelin.antledger.R
import app.ui.common.SlideInAnimatedContainer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import effects.ContextEffectLambda

@Composable
fun CongratsScreen(navController: NavController) {
    Scaffold(modifier = Modifier.fillMaxSize()) { paddingValues ->
        val context = LocalContext.current
        // The key true never changes, so the effect block starts once when the screen enters
        // composition and is cancelled when it leaves.
        LaunchedEffect(true, ContextEffectLambda(context, null, 9))
        // Overrides the system back action while this screen is shown, so back does not simply
        // return to the previous destination.
        BackHandler {
            navController.popBackStack("home", true)
            // Popping inclusively removes the old home entry first, so navigating afterwards
            // leaves one home entry rather than a duplicate.
            navController.navigate("home")
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.congrats))
            // IterateForever keeps the progress cycling, so the animation loops for as long as the
            // screen is visible.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever
            )
            // Progress is passed as a lambda, so the value that changes every frame is read at
            // draw time instead of recomposing this column on each frame.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(360.dp),
                enableMergePaths = true
            )
            SlideInAnimatedContainer(1200, CongratsLambdas.congratsContent)
            SlideInAnimatedContainer(2000) {
                FilledTonalButton(
                    onClick = {
                        navController.popBackStack("home", true)
                        navController.navigate("home")
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    content = CongratsLambdas.buttonContent
                )
            }
        }
    }
}
