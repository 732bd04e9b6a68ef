/*
 * Captures every argument of one HtmlText call so the composition can run it again later with the
 * same values. invoke ignores its second argument and calls HtmlText with the stored fields and
 * the composer it is given.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final TextStyle secondaryStyle;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final Function1 onChange;
    public final Function1 onDone;
    /**
     * These are the changed-flag bits from the first call, and they are reused each time the call
     * runs again.
     */
    public final int changedFlags;

    public TextFieldContentLambda(String text, Modifier modifier, TextStyle textStyle, TextStyle secondaryStyle,
                           boolean singleLine, int minLines, int maxLines, Function1 onChange, Function1 onDone,
                           int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.secondaryStyle = secondaryStyle;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onChange = onChange;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        // Setting bit 1 and passing the result through updateChangedFlags makes the repeated
        // HtmlText call recompose instead of skipping. The other stored parameter states are kept.
        int param = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HtmlTextKt.HtmlText(this.text, this.modifier, this.textStyle, this.secondaryStyle,
                this.singleLine, this.minLines, this.maxLines, this.onChange, this.onDone, composer, param);
        return Unit.INSTANCE;
    }
}
