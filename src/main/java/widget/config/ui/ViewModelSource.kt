package widget.config.ui

import com.bradelin.antledger.widget.configuration.WidgetConfigActivity

/**
 * Returns this activity's ViewModelStore for index 0,
 * otherwise its default view model creation extras.
 */
class ViewModelSource(
    private val activity: WidgetConfigActivity,
    private val index: Int,
) : Function0<Any>
{
    /**
     * Any index other than 0 returns the creation extras, so callers cast the result by the index
     * they passed.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
