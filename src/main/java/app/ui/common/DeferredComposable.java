/*
 * Stores the arguments of one of two composable calls, each taking a long value, and replays them
 * when invoked with a composer. Kind 0 keeps a Function2 in content and calls
 * SlideInAnimatedContainer. Kind 1 keeps a Modifier in content and calls ColorSwatch. In both
 * cases the stored changedFlags are replayed with bit 0 set.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.goalinfo.GoalInfoComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    public final int kind;
    public final long longValue;
    public final Object content;
    public final int changedFlags;

    public DeferredComposable(long longValue, Function2 content, int changedFlags) {
        kind = 0;
        this.longValue = longValue;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public DeferredComposable(Modifier content, long longValue, int changedFlags) {
        kind = 1;
        this.content = content;
        this.longValue = longValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (kind) {
            case 0: {
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SlideInContainerKt.SlideInAnimatedContainer(longValue, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Only kind 1 reaches this branch, because the constructors set no other kind; content
            // is then the Modifier.
            default: {
                Modifier content = (Modifier) this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                GoalInfoComposables.ColorSwatch(content, longValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

}
