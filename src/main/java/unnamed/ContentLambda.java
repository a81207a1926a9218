/*
 * A restartable composable body that Compose calls with a Composer and an Integer flag value. It
 * calls ContentLayout.render again with all fifteen captured fields and returns Unit. minLines and
 * maxLines go through updateChangedFlags first, and flags is passed as it is.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier state;
    public final LayoutHost layoutHost;
    public final Callbacks contentPadding;
    public final HorizontalBias fontFamily;
    public final SampleProcessor overflow;
    public final Function1 onClick;
    public final FlingHandler color;
    public final NestedScrollHandler onTextLayout;
    public final VerticalAlignment decoration;
    public final TextStyling textStyle;
    public final boolean enabled;
    public final boolean singleLine;
    public final int flags;
    public final int minLines;
    public final int maxLines;

    public ContentLambda(Modifier state, LayoutHost layoutHost, Callbacks contentPadding, boolean enabled,
                         TextStyling textStyle, boolean singleLine, FlingHandler color, HorizontalBias fontFamily,
                         NestedScrollHandler onTextLayout, VerticalAlignment decoration, SampleProcessor overflow,
                         Function1 onClick, int minLines, int maxLines, int flags) {
        this.state = state;
        this.layoutHost = layoutHost;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.color = color;
        this.fontFamily = fontFamily;
        this.onTextLayout = onTextLayout;
        this.decoration = decoration;
        this.overflow = overflow;
        this.onClick = onClick;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 into the captured value sets bit 0 before updateChangedFlags adjusts it. For
        // example, a captured 6 becomes 7 before the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1);
        int maxLines = RecomposeScopeImplKt.updateChangedFlags(this.maxLines);
        ContentLayout.render(
                this.state,
                this.layoutHost,
                this.contentPadding,
                this.enabled,
                this.textStyle,
                this.singleLine,
                this.color,
                this.fontFamily,
                this.onTextLayout,
                this.decoration,
                this.overflow,
                this.onClick,
                composer,
                changed,
                maxLines,
                this.flags
        );
        return Unit.INSTANCE;
    }
}
