/*
 * Captures every argument of one of two composable render calls so the call can be replayed later
 * with a Composer. Each constructor stores its arguments in shared Object fields and records in
 * kind which call they belong to: the first constructor sets 0 for ComposeRenderer.render and the
 * second sets 1 for ComposeRendererAlt.render. invoke switches on kind, casts the fields back to
 * the types that constructor accepted, and forwards them together with the Composer received as
 * its first argument.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function2 {
    /**
     * Either 0 or 1, fixed by the constructor used. It decides which casts invoke applies to the
     * shared fields below, so the field layout must match the constructor that set it.
     */
    public final int kind;
    public final Object action;
    public final Modifier scope;
    public final boolean enabled;
    public final Object viewModel;
    public final Object state;
    public final Object callbacks;
    public final Object content;
    public final Callbacks dispatcher;
    public final kotlin.Function onChange;
    /**
     * changedBits and defaultBits go through to the render call, and changedBits gets its lowest
     * bit set first.
     */
    public final int changedBits;
    public final int defaultBits;

    public DeferredInvoker(final Function0 action, final Modifier scope, final boolean enabled, final Style viewModel, final TimeRange state, final LayoutHolder callbacks, final BorderStrokeSpec content, final Callbacks dispatcher, final ComposableLambdaImpl onChange, final int changedBits, final int defaultBits) {
        this.kind = 0;
        this.action = action;
        this.scope = scope;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.state = state;
        this.callbacks = callbacks;
        this.content = content;
        this.dispatcher = dispatcher;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public DeferredInvoker(final Modifier scope, final ProcessorConfig action, final Callbacks dispatcher, final SampleProcessor viewModel, final VerticalAlignment state, final StateHolder callbacks, final boolean enabled, final OverscrollEffect content, final Function1 onChange, final int changedBits, final int defaultBits) {
        this.scope = scope;
        this.action = action;
        this.viewModel = viewModel;
        this.state = state;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.content = content;
        this.dispatcher = dispatcher;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.kind = 1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Any kind other than 0, which here can only be 1 from the second constructor.
            default: {
                final Modifier scope = this.scope;
                final ProcessorConfig processorConfig = (ProcessorConfig)this.action;
                final SampleProcessor sampleProcessor = (SampleProcessor)this.viewModel;
                final VerticalAlignment verticalAlignment = (VerticalAlignment)this.state;
                final StateHolder stateHolder = (StateHolder)this.callbacks;
                final OverscrollEffect fling = (OverscrollEffect)this.content;
                final Function1 function1 = (Function1)this.onChange;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // changedBits | 0x1 forces the lowest bit on before
                // RecomposeScopeImplKt.updateChangedFlags adjusts the mask. For example,
                // changedBits 6 becomes 7.
                ComposeRendererAlt.render(scope, processorConfig, this.dispatcher, sampleProcessor, verticalAlignment, stateHolder, this.enabled, fling, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 0: {
                final Function0 function0 = (Function0)this.action;
                final Modifier scaleConfig = this.scope;
                final Style style = (Style)this.viewModel;
                final TimeRange interactionSource = (TimeRange)this.state;
                final LayoutHolder layoutHolder = (LayoutHolder)this.callbacks;
                final BorderStrokeSpec borderStrokeSpec = (BorderStrokeSpec)this.content;
                final ComposableLambdaImpl descriptor = (ComposableLambdaImpl)this.onChange;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                // The enabled field goes between the modifier and the style, matching the
                // parameter order of the first constructor.
                ComposeRenderer.render(function0, scaleConfig, enabled, style, interactionSource, layoutHolder, borderStrokeSpec, this.dispatcher, descriptor, composer2, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits), this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
