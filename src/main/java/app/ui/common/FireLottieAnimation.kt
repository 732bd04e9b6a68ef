/*
 * Shows a clickable 30dp circular Lottie animation that calls loadFireAd on tap. It loads the
 * animation from the given URL when one is present, and otherwise from a bundled raw resource.
 * When showAnimation is false, nothing is composed.
 */
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieRetrySignal
import com.bradelin.antledger.R

@Composable
@JvmName("FireLottieAnimation")
fun FireLottieAnimation(
    showAnimation: Boolean,
    url: String?,
    loadFireAd: () -> Unit,
    endPadding: Dp = 0.dp
) {
    if (showAnimation) {
        // Remembered without a key, so the initial check on url happens once. After it turns
        // false, the bundled animation stays in use even if url changes later.
        var useUrl by remember { mutableStateOf(url != null) }
        val retrySignal = rememberLottieRetrySignal()
        val spec = if (useUrl && url != null) LottieCompositionSpec.Url(url) else LottieCompositionSpec.RawRes(R.raw.lottie_fire)
        // Falls back to the bundled animation after the remote one fails
        val composition by rememberLottieComposition(spec, onRetry = { _, _ ->
            val fromUrl = useUrl
            if (fromUrl) {
                // Flipping this changes spec to RawRes, so the composition reloads from the
                // bundled resource on recomposition.
                useUrl = false
                retrySignal.awaitRetry()
            }
            // A failure of the bundled animation, or its load cancelled, is not retried.
            fromUrl
        })
        val fireModifier = Modifier
            .padding(end = endPadding)
            .width(30.dp)
            .height(30.dp)
            .clip(CircleShape)
            .clickable { loadFireAd() }
        // IterateForever loops the animation for as long as it stays in composition.
        LottieAnimation(composition, fireModifier, iterations = LottieConstants.IterateForever)
    }
}
