/*
 * A single callable of type (Any?) -> Any whose behaviour is fixed by the constructor mode. The
 * argument's runtime type must match that mode, or the cast throws ClassCastException. Mode 0
 * returns Unit after starting an activity, mode 1 appends six items to a lazy list, and any other
 * mode returns a label String.
 */
package app.backup.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.settings.composables.AboutDescriptionItem
import app.settings.composables.AboutEmailItem
import app.settings.composables.AboutHeaderItem
import app.settings.composables.AboutPrivacyItem
import app.settings.composables.SettingsComposables
import app.goal.GoalStyle
import kotlin.NoWhenBranchMatchedException
import com.bradelin.antledger.R

// Mode 0 starts an intent, mode 1 fills a lazy list, any other mode maps a style to its label.
internal class BackupActionHandler(private val context: Context, private val mode: Int) :
    (Any?) -> Any {
    /**
     * The return type is inferred as Any because the branches yield Unit and String.
     */
    override fun invoke(p1: Any?) =
        when (mode) {
            0 -> context.startActivity(p1 as Intent)

            1 ->
                with(p1 as LazyListScope) {
                    // Items appear in call order, so moving a line reorders the list. This call
                    // and the fifth invoke stored lambdas directly, passing the item scope, the
                    // current composer and 0.
                    item { SettingsComposables.goalCardTitle.invoke(this, currentComposer, 0) }
                    item { AboutDescriptionItem(context) }
                    item { AboutPrivacyItem(context) }
                    item { AboutEmailItem(context) }
                    item { SettingsComposables.extraLambda.invoke(this, currentComposer, 0) }
                    item { AboutHeaderItem(context)(this) }
                }

            else ->
                when ((p1 as GoalStyle).ordinal) {
                    // Only the first two GoalStyle ordinals have a label; any later constant
                    // throws NoWhenBranchMatchedException.
                    0 -> context.getString(R.string.style_standard)
                    1 -> context.getString(R.string.style_minimal)
                    else -> throw NoWhenBranchMatchedException()
                }
        }
}
