/*
 * Captures the arguments of one of two composable calls so that invoke can replay it with a new
 * composer. Each public constructor fixes the kind. The first stores a button and its text in the
 * shared first and second slots; the second stores a page state and a content lambda there. invoke
 * casts the slots back according to kind, ORs 1 into the changed flags, passes them through
 * updateChangedFlags, and forwards defaults unchanged.
 */
package app.ui.pickers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import bubble.BubbleOverlay
import app.ui.bubble.PageCacheState
import com.maxkeppeker.sheets.core.models.base.SelectionButton

/**
 * Private, so every kind and slot pairing comes from one of the two public constructors.
 */
class SheetContentLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier?,
    private val first: Any?,
    private val onClick: (() -> Unit)?,
    private val enabled: Boolean,
    private val second: Any?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier?,
        button: SelectionButton?,
        onClick: (() -> Unit)?,
        enabled: Boolean,
        text: String?,
        changed: Int,
        defaults: Int,
    ) : this(0, modifier, button, onClick, enabled, text, changed, defaults)

    /**
     * The parameter order differs from the first constructor, and the call is routed to kind 1.
     */
    constructor(
        enabled: Boolean,
        modifier: Modifier?,
        onClick: (() -> Unit)?,
        pageState: PageCacheState?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) : this(1, modifier, pageState, onClick, enabled, content, changed, defaults)

    // Recomposes the captured composable call with its original arguments.
    override fun invoke(composer: Composer, ignored: Int) {
        // Every kind except 0 goes to BubbleOverlay, and the second constructor's kind 1 relies on
        // this.
        when (kind) {
            0 -> SelectionButton(
                modifier,
                first as SelectionButton?,
                onClick,
                enabled,
                second as String?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            else -> BubbleOverlay(
                enabled,
                modifier,
                onClick,
                first as PageCacheState?,
                second as Function3<*, *, *, *>?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
