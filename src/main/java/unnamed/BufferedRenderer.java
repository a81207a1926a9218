/*
 * Wraps a LipsEffectRenderer as a GlProgram and hands it each frame's input texture, size and
 * pass, along with mask parameters picked from the effect settings. With no RenderState, render
 * falls back to the base GlProgram path. The eight nested variants add only a constructor, so they
 * all behave the same way. invalidate and release first run the base class step and then reset or
 * release the wrapped renderer.
 */
package unnamed;

import android.content.Context;

public abstract class BufferedRenderer extends GlProgram {

    public final LipsEffectConfig settings;
    public final LipsEffectRenderer renderer;

    /**
     * Each RendererVariant only forwards its arguments to the shared constructor, so the variants
     * differ by type alone.
     */
    public static final class RendererVariant1 extends BufferedRenderer {

        public RendererVariant1(Context context, LipsEffect effect, LipsEffectConfig settings) {

            super(context, effect, settings);
        }
    }

    public static final class RendererVariant2 extends BufferedRenderer {

        public RendererVariant2(Context context, LipsEffect effect, LipsEffectConfig settings) {

            super(context, effect, settings);
        }
    }

    public static final class RendererVariant3 extends BufferedRenderer {

        public RendererVariant3(Context context, LipsEffect effect, LipsEffectConfig settings) {

            super(context, effect, settings);
        }
    }

    public static final class RendererVariant4 extends BufferedRenderer {

        public RendererVariant4(Context context, LipsEffect effect, LipsEffectConfig settings) {

            super(context, effect, settings);
        }
    }

    public static final class RendererVariant5 extends BufferedRenderer {

        public RendererVariant5(Context context, LipsEffect effect, LipsEffectConfig settings) {

            super(context, effect, settings);
        }
    }

    public static final class RendererVariant6 extends BufferedRenderer {

        public RendererVariant6(Context context, LipsEffect effect, LipsEffectConfig settings) {

            super(context, effect, settings);
        }
    }

    public static final class RendererVariant7 extends BufferedRenderer {

        public RendererVariant7(Context context, LipsEffect effect, LipsEffectConfig settings) {

            super(context, effect, settings);
        }
    }

    public static final class RendererVariant8 extends BufferedRenderer {

        public RendererVariant8(Context context, LipsEffect effect, LipsEffectConfig settings) {

            super(context, effect, settings);
        }
    }

    public BufferedRenderer(Context ctx, LipsEffect effect, LipsEffectConfig settings) {

        this.settings = settings;
        // The renderer is built once per instance and kept for its lifetime; release passes its
        // own release call on to it.
        this.renderer = new LipsEffectRenderer(ctx, effect);
    }

    @Override
    public final void render(int inputTextureId, RenderState state, long presentationTimeNs) {

        // A null state skips the lips renderer entirely and lets GlProgram draw the frame.
        if (state == null) {

            super.render(inputTextureId, state, presentationTimeNs);
            return;
        }

        LipsEffectRenderer renderer = this.renderer;

        int width = state.width;
        int height = state.height;
        int pass = state.pass;

        LipsEffectConfig settings = this.settings;
        EffectConfig config = settings;

        // In mode 1 the resolved configuration is computed once and cached.
        if (config.mode == 1) {

            EffectConfig resolved = config.resolved;

            if (resolved == null) {

                resolved = settings.resolve();
                config.resolved = resolved;
            }

            config = resolved;
        }

        EffectParams params = config.params;
        // Mask parameters reach the renderer only when enabled equals Boolean.TRUE; otherwise null
        // is passed. In mode 1 both enabled and params come from the resolved config, not from
        // settings itself.
        renderer.process(inputTextureId, width, height, pass,
                (LipsMaskParams) (!ObjectEquality.areEqual(config.enabled, Boolean.TRUE) ? null : params));
    }

    @Override
    public final void invalidate() {

        super.invalidate();
        LipsEffectRenderer renderer = this.renderer;

        // Only the three handle fields are set back to 0; unlike release, no call is made into the
        // renderer.
        renderer.effectProgram = 0;
        renderer.copyProgram = 0;
        renderer.lutTexture = 0;
    }

    @Override
    public final void release() {

        super.release();
        this.renderer.release();
    }
}
