package ads.events

import android.app.Activity

/** A step of an activity, chosen by [kind]: 9 closes the app (every activity of its task). */
class ActivityStep(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> activity.finishAffinity()
        }
    }
}
