package unnamed;

import android.content.Context;

/**
 * One of the passes DownloadRequest.createPresetRenderer constructs (written from that caller
 * alone, which only constructs it). No asset name for its shader stands in any file, so it names
 * none; it draws the input texture over the quad.
 */
public final class DetailShaderPass extends GlShaderPass {
    public DetailShaderPass(int width, int height, Context context) {
        super(context, "", width, height);
    }

    @Override
    public void draw(float[] matrix, int textureId, RenderState state) {
        PlainShaderPass.drawQuad(this, matrix, textureId);
    }

    @Override
    public void initFilter() {
    }
}
