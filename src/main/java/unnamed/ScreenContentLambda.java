package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that keeps every argument for one ScreenContent call, together with its changed and
 * defaults masks. When invoked with a Composer, it calls ScreenContent again with exactly those
 * stored values, so each invocation renders the same inputs as the original call.
 */
public final class ScreenContentLambda implements Function2
{
    public final Modifier scaleConfig;
    public final ChatSession chatSession;
    public final Callbacks callbacks;
    public final AnimatedFloatFlow animatedFloatFlow;
    public final boolean enabled;
    public final OverscrollEffect flingHandler;
    public final EditorLogger editorLogger;
    public final NestedScrollHandler nestedScrollHandler;
    public final VerticalAlignment verticalAlignment;
    public final KeyboardState keyboardState;
    public final ComposableLambdaImpl descriptor;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda(final Modifier scaleConfig, final ChatSession chatSession, final Callbacks callbacks, final AnimatedFloatFlow animatedFloatFlow, final boolean enabled, final OverscrollEffect flingHandler, final EditorLogger editorLogger, final NestedScrollHandler nestedScrollHandler, final VerticalAlignment verticalAlignment, final KeyboardState keyboardState, final ComposableLambdaImpl descriptor, final int changed, final int defaults) {
        this.scaleConfig = scaleConfig;
        this.chatSession = chatSession;
        this.callbacks = callbacks;
        this.animatedFloatFlow = animatedFloatFlow;
        this.enabled = enabled;
        this.flingHandler = flingHandler;
        this.editorLogger = editorLogger;
        this.nestedScrollHandler = nestedScrollHandler;
        this.verticalAlignment = verticalAlignment;
        this.keyboardState = keyboardState;
        this.descriptor = descriptor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The lowest bit of the stored changed mask is set before it goes through bbc.a. The
        // defaults mask goes through bbc.a unmodified.
        final int updatedChanged = bbc.a(this.changed | 0x1);
        final int updatedDefaults = bbc.a(this.defaults);
        ScreenContentKt.ScreenContent(this.scaleConfig, this.chatSession, this.callbacks, this.animatedFloatFlow, this.enabled, this.flingHandler, this.editorLogger, this.nestedScrollHandler, this.verticalAlignment, this.keyboardState, this.descriptor, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
