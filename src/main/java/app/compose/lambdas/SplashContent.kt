/*
 * Supplies one of three composable labels for the splash screen and runs it with the arguments it
 * is given. Kind 0 shows the loading text, kind 1 the failure text, and any other kind shows
 * activity.randomMark in the accent color.
 */
package app.compose.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.colorResource
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.splash.SplashActivity

class SplashContent(val activity: SplashActivity, val kind: Int) :
    (Any?, Any?, Any?) -> Unit {

    private val loadingLabel: @Composable RowScope.() -> Unit = {
        Text(activity.getString(R.string.auth_launch_loading))
    }

    private val failedLabel: @Composable RowScope.() -> Unit = {
        Text(activity.getString(R.string.auth_launch_failed))
    }

    /**
     * randomMark is read each time this lambda composes, so a new value appears on the next
     * recomposition.
     */
    private val markLabel: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = activity.randomMark,
            color = colorResource(R.color.colorAccent),
        )
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The choice depends only on kind, which is fixed at construction, so one instance always
        // draws the same label.
        val content: Any = when (kind) {
            0 -> loadingLabel
            1 -> failedLabel
            else -> markLabel
        }
        // Composable lambdas compile to lambda objects taking the receiver, the Composer and the change flags.
        (content as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
    }
}
