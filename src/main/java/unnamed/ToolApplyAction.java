/*
 * Deferred call to renderer.applyTool wrapped as a Kotlin no-argument function. The constructor
 * captures every argument, and invoke first looks up the node for the source's index, then
 * forwards the captured values with false as the last argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolApplyAction extends LambdaBase implements Function0 {
    public final ToolRenderer renderer;
    public final RenderTarget target;
    public final ToolSource source;
    public final long timestamp;
    public final ToolOptions options;
    public final int quality;
    public final boolean enabled;
    public final float strength;

    public ToolApplyAction(ToolRenderer renderer, RenderTarget target,
                           ToolSource source, long timestamp, ToolOptions options,
                           int quality, boolean enabled, float strength) {
        super(0);
        this.renderer = renderer;
        this.target = target;
        this.source = source;
        this.timestamp = timestamp;
        this.options = options;
        this.quality = quality;
        this.enabled = enabled;
        this.strength = strength;
    }

    @Override
    public Object invoke() {
        // The index is read when invoke runs, not when the action is built, so it reflects the
        // source at call time.
        int sourceIndex = source.getSourceIndex();
        RenderTarget node = DrawModifierUtils.withIndex(target, sourceIndex);
        float strengthValue = this.strength;
        // Every captured value is passed unchanged; only the node comes from the lookup.
        renderer.applyTool(node, source, timestamp,
                options, quality, enabled, strengthValue, false);
        return Unit.INSTANCE;
    }
}
