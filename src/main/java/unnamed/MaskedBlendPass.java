package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Masked texture blend pass of the body skin tool (redness, whitening, matte, soft layers): the
 * frame is blended with texture where mask is set; kind picks the shader.
 */
public final class MaskedBlendPass extends TexturedShaderPass {
    public Bitmap mask;
    public Bitmap texture;
    /** Raised by callers when a new mask is set; bindBitmap uploads a bitmap it has not seen, and draw clears the flag. */
    public final AtomicBoolean maskDirty = new AtomicBoolean(false);
    /** Strength of the blend, sent as uIntensity; FlashesPresenter sets it from its slider level (0-1). */
    public float intensity = 1.0f;

    public MaskedBlendPass(Context context, int width, int height, int kind) {
        // Kind 3 is FlashesPresenter's mask overlay; its asset is not in the tree (readAssetText reports it).
        super(context, kind == 0 ? "blend.glsl" : "mask_overlay.glsl", width, height);
    }

    @Override
    public void draw(float[] mvpMatrix, int textureId, RenderState state) {
        begin(mvpMatrix, textureId);
        this.maskDirty.set(false);
        bindBitmap("uMask", 1, this.mask);
        bindBitmap("uBlend", 2, this.texture);
        setFloat("uIntensity", this.intensity);
        end();
    }
}
