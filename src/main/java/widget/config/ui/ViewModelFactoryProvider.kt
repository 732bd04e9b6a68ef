/*
 * Lets the activity's default ViewModelProvider.Factory be passed as a no-argument function; each
 * invoke reads the property again.
 */
package widget.config.ui

import androidx.lifecycle.ViewModelProvider
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity

/**
 * Returns this activity's default [ViewModelProvider.Factory].
 */
class ViewModelFactoryProvider(
    private val activity: WidgetConfigActivity,
) : Function0<ViewModelProvider.Factory>
{
    override fun invoke() = activity.defaultViewModelProviderFactory
}
