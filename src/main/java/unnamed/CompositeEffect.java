package unnamed;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A group of effects drawn as one GlProgram. The effects of drawSequence that are still in effects
 * are drawn in that order, then finalEffect when set. Each but the last draws into one of
 * chainState's two ping-pong buffers, whose texture the next reads; the last draws into the
 * output. With no effect the input is copied as is. All calls need the GL context current.
 */
public class CompositeEffect extends GlProgram {
    public final CopyOnWriteArrayList<GlProgram> effects = new CopyOnWriteArrayList<>();
    public final ArrayList<GlProgram> drawSequence = new ArrayList<>();
    /** The ping-pong buffers, made at cachedWidth x cachedHeight. */
    public final FboPool chainState = new FboPool();
    /** Effects set up and sized at cachedWidth x cachedHeight. */
    public final HashSet<GlProgram> frameCache = new HashSet<>();
    /** The effects of the last draw; one left out of the next draw is released. */
    public final ArrayList<GlProgram> resultCache = new ArrayList<>();
    public GlProgram finalEffect;
    /** The effect that a newly shown effect of its class replaced. */
    public GlProgram replacedProgram;
    public int cachedWidth;
    public int cachedHeight;

    public void addEffect(GlProgram effect) {
        this.effects.addIfAbsent(effect);
        if (!this.drawSequence.contains(effect)) {
            this.drawSequence.add(effect);
        }
    }

    public void setEffects(List<GlProgram> newEffects) {
        this.effects.clear();
        this.effects.addAll(newEffects);
        this.drawSequence.clear();
        this.drawSequence.addAll(newEffects);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (width != this.cachedWidth || height != this.cachedHeight) {
            this.cachedWidth = width;
            this.cachedHeight = height;
            this.frameCache.clear();
            this.chainState.release();
        }
    }

    @Override
    public void draw(int textureId, RenderState output, long timestamp) {
        ArrayList<GlProgram> chain = new ArrayList<>();
        for (GlProgram effect : this.drawSequence) {
            if (this.effects.contains(effect)) {
                chain.add(effect);
            }
        }
        if (this.finalEffect != null) {
            chain.add(this.finalEffect);
        }
        for (GlProgram previous : this.resultCache) {
            if (!chain.contains(previous)) {
                previous.release();
                this.frameCache.remove(previous);
            }
        }
        this.resultCache.clear();
        this.resultCache.addAll(chain);
        if (chain.isEmpty()) {
            super.draw(textureId, output, timestamp);
            return;
        }
        if (chain.size() > 1) {
            this.chainState.initialize(this.cachedWidth, this.cachedHeight);
        }
        int texture = textureId;
        for (int i = 0; i < chain.size(); i++) {
            GlProgram effect = chain.get(i);
            if (this.frameCache.add(effect)) {
                effect.setup();
                effect.onSizeChanged(this.cachedWidth, this.cachedHeight);
            }
            if (i < chain.size() - 1) {
                RenderState buffer = (RenderState) ((ArrayList) this.chainState.buffers).get(this.chainState.index);
                this.chainState.index = (this.chainState.index + 1) % 2;
                buffer.bind();
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                effect.draw(texture, buffer, timestamp);
                texture = buffer.textureId;
            } else {
                if (output != null) {
                    output.bind();
                } else {
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                }
                effect.draw(texture, output, timestamp);
            }
        }
    }

    /** Frees the effects, the buffers and the group's own program. */
    @Override
    public void release() {
        HashSet<GlProgram> all = new HashSet<>(this.effects);
        all.addAll(this.resultCache);
        if (this.finalEffect != null) {
            all.add(this.finalEffect);
        }
        for (GlProgram effect : all) {
            effect.release();
        }
        this.chainState.release();
        this.frameCache.clear();
        this.resultCache.clear();
        super.release();
    }
}
