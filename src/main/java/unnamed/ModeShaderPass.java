package unnamed;

import android.content.Context;

/**
 * One of the passes DownloadRequest.createPresetRenderer constructs with a mode (0 or 1), like the
 * (context, width, height, mode) passes MaskEffect and GlImageFilter (written from that caller
 * alone, which only constructs it). No asset name for its shader stands in any file, so it names
 * none; it draws the input texture over the quad.
 */
public final class ModeShaderPass extends GlShaderPass {
    public final int mode;

    public ModeShaderPass(Context context, int width, int height, int mode) {
        super(context, "", width, height);
        this.mode = mode;
    }

    @Override
    public void draw(float[] matrix, int textureId, RenderState state) {
        PlainShaderPass.drawQuad(this, matrix, textureId);
    }

    @Override
    public void initFilter() {
    }
}
