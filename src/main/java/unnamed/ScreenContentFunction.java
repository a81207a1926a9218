/*
 * Captures the arguments of one Renderer.render call so Compose can run that call again as a
 * Function2 of a composer and a changed value. Each invoke replays the same eleven captured values
 * with the composer it is given and returns Unit.INSTANCE. The flags handed to render come from
 * updateChangedFlags(49) on every call, not from the $changed argument.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final ChatSession session;
    public final Modifier scaleConfig;
    public final Callbacks callbacks;
    public final EditorLogger logger;
    public final VerticalAlignment alignment;
    public final AnimatedFloatFlow floatFlow;
    public final boolean enabled;
    public final NestedScrollConnection scrollConnection;
    public final Keyboard keyboard;
    public final OverscrollEffect flingHandler;
    public final ComposableLambdaImpl descriptor;

    /**
     * Stores the arguments by reference, without checks, for every later replay.
     */
    public ScreenContentFunction(ChatSession session, Modifier scaleConfig, Callbacks callbacks, EditorLogger logger, VerticalAlignment alignment, AnimatedFloatFlow floatFlow, boolean enabled, NestedScrollConnection scrollConnection, Keyboard keyboard, OverscrollEffect flingHandler, ComposableLambdaImpl descriptor, int flags) {
        this.session = session;
        this.scaleConfig = scaleConfig;
        this.callbacks = callbacks;
        this.logger = logger;
        this.alignment = alignment;
        this.floatFlow = floatFlow;
        this.enabled = enabled;
        this.scrollConnection = scrollConnection;
        this.keyboard = keyboard;
        this.flingHandler = flingHandler;
        this.descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The fixed value 49 passes through updateChangedFlags, so every replay hands render the
        // same flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        Renderer.render(this.session, this.scaleConfig, this.callbacks, this.logger, this.alignment, this.floatFlow, this.enabled, this.scrollConnection, this.keyboard, this.flingHandler, this.descriptor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
