/*
 * Schedules a daily reminder for each goal and shows it as a notification. ReminderScheduler finds
 * or creates a broadcast PendingIntent whose request code is the goal's id, and uses it to set,
 * check and cancel a repeating alarm. When the alarm fires, ReminderReceiver reads the goal id
 * from the extra, loads the goal on the IO dispatcher, and posts a notification that opens
 * MainActivity. The scheduler and the receiver share the extra key and the channel id from the
 * companion.
 */
package app.reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.di.AppComponent
import com.bradelin.antledger.GreenStashApp
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A daily reminder per goal: scheduled with the alarm manager, keyed by the goal's id. */
class ReminderScheduler(private val context: Context) {
    /**
     * The !! throws at construction if there is no alarm service.
     */
    private val alarms = context.getSystemService(AlarmManager::class.java)!!

    /**
     * The request code is goalId.toInt(), so each goal's PendingIntent is separate while the extra
     * carries the full Long; FLAG_IMMUTABLE is always added.
     */
    private fun intent(goalId: Long, flags: Int): PendingIntent? = PendingIntent.getBroadcast(
        context, goalId.toInt(),
        Intent(context, ReminderReceiver::class.java).putExtra(EXTRA_GOAL_ID, goalId),
        flags or PendingIntent.FLAG_IMMUTABLE,
    )

    /**
     * With FLAG_NO_CREATE the lookup returns null instead of creating an intent, so checking never
     * schedules anything.
     */
    fun isScheduled(goalId: Long): Boolean = intent(goalId, PendingIntent.FLAG_NO_CREATE) != null

    fun schedule(goalId: Long) {
        // The first alarm fires one day from now, not right away.
        val first = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
        // FLAG_UPDATE_CURRENT reuses a matching intent, so scheduling a goal again replaces its
        // alarm instead of adding a second one.
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, first, AlarmManager.INTERVAL_DAY, intent(goalId, PendingIntent.FLAG_UPDATE_CURRENT)!!)
    }

    fun cancel(goalId: Long) {
        // If nothing is scheduled the lookup is null and nothing happens.
        intent(goalId, PendingIntent.FLAG_NO_CREATE)?.let {
            alarms.cancel(it)
            // The PendingIntent itself is also cancelled, so isScheduled returns false afterwards.
            it.cancel()
        }
    }

    companion object {
        const val EXTRA_GOAL_ID = "goal_id"
        const val CHANNEL = "goal_reminders"
    }
}

/** Shows a goal's reminder: a notification that opens the app. */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives -1.
        val goalId = intent.getLongExtra(ReminderScheduler.EXTRA_GOAL_ID, -1L)
        // goAsync keeps the broadcast alive after onReceive returns, until finish is called.
        val result = goAsync()
        // The DAO comes from the application's generated dependency component, since a receiver is
        // not injected here.
        val dao = ((context.applicationContext as GreenStashApp).generatedComponent() as AppComponent).databaseProvider.get().goalDao()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If no goal is found, no notification is posted, but finish still runs in the
                // finally block.
                val goal = dao.getGoalById(goalId) ?: return@launch
                val manager = context.getSystemService(NotificationManager::class.java)!!
                // Creating a channel that already exists does not make a duplicate, so doing it on
                // every alarm is harmless.
                manager.createNotificationChannel(NotificationChannel(ReminderScheduler.CHANNEL, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT))
                val open = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
                val notification = NotificationCompat.Builder(context, ReminderScheduler.CHANNEL)
                    .setSmallIcon(R.drawable.ic_piggy_bank_coin)
                    .setContentTitle(goal.title)
                    .setContentText(context.getString(R.string.reminder_text))
                    .setContentIntent(open)
                    .setAutoCancel(true)
                    .build()
                // The notification id is the goal's id, so a newer reminder for the same goal
                // replaces the older one.
                manager.notify(goalId.toInt(), notification)
            } finally {
                // In the finally block so the broadcast is finished even when loading or notifying
                // throws.
                result.finish()
            }
        }
    }
}
