/*
 * Maps the state of a Material3 swipe-to-dismiss box to either an Alignment or an Integer drawable
 * id, depending on the stored kind. The swipe value is fixed at construction, so each instance
 * answers one question for one state. invoke switches on kind first and then on the enum value,
 * returning a fresh lookup each call.
 */
package app.ui.actions;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.Alignment;

public final class SwipeAlignmentProvider implements kotlin.jvm.functions.Function0 {

    public final int kind;
    /**
     * Must be non-null; a Java switch on a null enum throws NullPointerException.
     */
    public final SwipeToDismissBoxValue $value;

    public SwipeAlignmentProvider(SwipeToDismissBoxValue swipeToDismissBoxValue, int kind) {
        this.kind = kind;
        this.$value = swipeToDismissBoxValue;
    }

    // kinds 0 and 2 give the alignment for the swipe direction, the others its icon resource
    @Override
    public final Object invoke() {
        Alignment alignment;
        int iconRes;
        // Kinds 0 and 2 run identical code, as do 1 and the default, so any kind other than 0 or 2
        // returns an icon id.
        switch (kind) {
            case 0:
                switch ($value) {
                    case EndToStart:
                        // EndToStart aligns content to the end edge and StartToEnd to the start
                        // edge, while Settled centers it.
                        alignment = Alignment.Companion.getCenterEnd();
                        break;
                    case StartToEnd:
                        alignment = Alignment.Companion.getCenterStart();
                        break;
                    case Settled:
                        alignment = Alignment.Companion.getCenter();
                        break;
                    default:
                        // Reached only for an enum constant not listed above, which raises
                        // NoWhenBranchMatchedException instead of returning.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return alignment;
            case 1:
                // StartToEnd maps to the id that SwipeDeleteIcon draws, EndToStart to
                // SwipeEditIcon's and Settled to SwipeIdleIcon's.
                switch ($value) {
                    case EndToStart:
                        iconRes = 2131230975;
                        break;
                    case StartToEnd:
                        iconRes = 2131230973;
                        break;
                    case Settled:
                        iconRes = 2131230976;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return Integer.valueOf(iconRes);
            case 2:
                switch ($value) {
                    case EndToStart:
                        alignment = Alignment.Companion.getCenterEnd();
                        break;
                    case StartToEnd:
                        alignment = Alignment.Companion.getCenterStart();
                        break;
                    case Settled:
                        alignment = Alignment.Companion.getCenter();
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return alignment;
            default:
                switch ($value) {
                    case EndToStart:
                        iconRes = 2131230975;
                        break;
                    case StartToEnd:
                        iconRes = 2131230973;
                        break;
                    case Settled:
                        iconRes = 2131230976;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return Integer.valueOf(iconRes);
        }
    }
}
