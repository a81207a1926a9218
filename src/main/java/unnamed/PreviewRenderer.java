/*
 * Acts as a GL effect stage. For each frame it looks up the lips mask parameters for the frame's
 * timestamp and has a LipsEffectRenderer draw the input texture into the target framebuffer, then
 * calls the base draw. The output size always equals the input size.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

public final class PreviewRenderer extends GlEffect implements DataProvider {
    public final FrameProvider frameProvider;
    public final LipsEffectRenderer renderer;

    static {
        // Forces LipsEffectRenderer to be initialized.
        HashMap hashMap = LipsEffectRenderer.bitmapCache;
    }

    public PreviewRenderer(Context context, boolean enabled, LipsEffect lipsEffect, FrameProvider frameProvider) {
        super(enabled);
        Objects.requireNonNull(context);
        Objects.requireNonNull(frameProvider);
        this.frameProvider = frameProvider;
        this.renderer = new LipsEffectRenderer(context, lipsEffect);
    }

    @Override
    public final PageBoundsProvider getSource() {
        return this.frameProvider;
    }

    @Override
    public final Size configure(int width, int height) {
        return new Size(width, height);
    }

    @Override
    public final void draw(int texture, GlTextureInfo renderTarget3, long timestamp) {
        int framebuffer = renderTarget3.fboId;
        int width = renderTarget3.width;
        int height = renderTarget3.height;
        // The cast requires the frame provider to return LipsMaskParams for every timestamp drawn.
        LipsMaskParams lipsMaskParams = (LipsMaskParams) this.frameProvider.paramsAt(timestamp);
        this.renderer.process(texture, framebuffer, width, height, lipsMaskParams);
        // Runs after the lips pass, with the same texture and target.
        super.draw(texture, renderTarget3, timestamp);
    }

    @Override
    public final void release() {
        // The base effect is released before the lips renderer.
        super.release();
        this.renderer.release();
    }
}
