package unnamed;

import android.content.Context;

/**
 * Stand-in for the app's effect renderer, whose code stands nowhere in the sources: the render
 * step that draws an effect tool's preview steps (BaseEffectPresenter: its PreviewResult) or a
 * preset's filter (TonalPresetController) over a bitmap. It keeps what it is given; as the GL
 * drawing of the steps stands nowhere, run() hands the input bitmap on unchanged.
 */
public final class EffectRunner extends BaseOperation {
    public final Object config;
    public final Object effect;

    public EffectRunner(Context context, PreviewResult preview) {
        this.config = context;
        this.effect = preview;
    }

    public EffectRunner(DefaultConfig config, Object filter) {
        this.config = config;
        this.effect = filter;
    }

    @Override
    public final void run() {
        this.result = this.input;
    }

    @Override
    public final String getName() {
        return "EffectRunner";
    }
}
