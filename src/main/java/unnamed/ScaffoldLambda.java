/*
 * Composable body that receives the scaffold's inner padding and draws a surface padded by it. The
 * surface's content is a remembered ViralItemHeaderContent lambda built from the ten captured
 * values. It follows the Compose changed-flags protocol: the third argument carries parameter
 * flags, the padding is checked with the composer when no flag was supplied, and the body is
 * skipped when nothing changed and the composer allows skipping.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.navigation.NavHostController;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class ScaffoldLambda implements Function3 {
    public final State $bottomBar;
    public final float $bottomPadding;
    public final ShareImageViewModel $button;
    public final NavHostController $buttonAlignment;
    public final ViralFragment $buttonDisplay;
    public final String[] $buttonLabels;
    public final State $buttonLabelTypeface;
    public final ManagedActivityResultLauncher $colors;
    public final State $content;
    public final float $topPadding;

    /**
     * The captured values are not read here; they are passed unchanged to the inner content lambda
     * on every run.
     */
    public ScaffoldLambda(State bottomBar, float topPadding, float bottomPadding, ViralFragment buttonDisplay, State buttonLabelTypeface, ManagedActivityResultLauncher colors, String[] buttonLabels, NavHostController buttonAlignment, ShareImageViewModel button, State content) {
        this.$bottomBar = bottomBar;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$buttonDisplay = buttonDisplay;
        this.$buttonLabelTypeface = buttonLabelTypeface;
        this.$colors = colors;
        this.$buttonLabels = buttonLabels;
        this.$buttonAlignment = buttonAlignment;
        this.$button = button;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the low two bits are clear, bit 4 or bit 2 is filled in from composer.changed(padding)
        // before the test below.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // (changed & 19) != 18 is false only when bits 16 and 2 are set and bit 1 is clear, for
        // example 18 or 50.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The key 1608324421 keeps the inner lambda's identity stable across recompositions,
            // and true marks it tracked, so each run gives it the current captured values.
            Surfaces.surface(PaddingKt.padding(Modifier.Companion, padding), null, 0L, 0L, 0.0f,
                    ComposableLambdaKt.rememberComposableLambda(1608324421, true, new ViralItemHeaderContent(this.$bottomBar, this.$topPadding, this.$bottomPadding, this.$buttonDisplay, this.$buttonLabelTypeface, this.$colors, this.$buttonLabels, this.$buttonAlignment, this.$button, this.$content), composer, 54), composer, 12582912, 126);
        } else {
            // Nothing changed and skipping is allowed, so the surface emitted before is kept as it
            // was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
