package app.common

import com.bradelin.antledger.ui.splash.SplashActivity

/** A launcher step without arguments, chosen by [kind]: 1 leaves for the main screen (no ad to show). */
class ActivityRunnable(private val activity: SplashActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.launchMain()
        }
    }
}
