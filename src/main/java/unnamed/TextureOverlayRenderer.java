package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * Blends an overlay texture over the frame with an opacity and a blend mode, limited by a mask.
 * scaleMode "aspect_fill" covers the frame, "aspect_fit" fits inside it, any other value stretches.
 */
public final class TextureOverlayRenderer extends TexturedShaderPass {
    public Bitmap overlayBitmap;
    public Bitmap maskBitmap;
    public float overlayOpacity;
    public BlendMode blendMode = BlendMode.NORMAL;
    public String scaleMode = "aspect_fill";

    public TextureOverlayRenderer(int width, int height, Context context) {
        super(context, "texture_overlay.glsl", width, height);
    }

    @Override
    public void draw(float[] mvpMatrix, int textureId, RenderState state) {
        begin(mvpMatrix, textureId);
        bindBitmap("uOverlay", 1, this.overlayBitmap);
        bindBitmap("uMask", 2, this.maskBitmap);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uHasMask"), this.maskBitmap != null ? 1 : 0);
        setFloat("uOpacity", this.overlayBitmap != null ? this.overlayOpacity : 0f);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uBlendMode"), this.blendMode.code);
        // Part of the overlay seen along x and y: below 1 crops it (fill), above 1 leaves a border (fit).
        float sx = 1f;
        float sy = 1f;
        if (this.overlayBitmap != null && ("aspect_fill".equals(this.scaleMode) || "aspect_fit".equals(this.scaleMode))) {
            float ratio = ((float) this.width / this.height) / ((float) this.overlayBitmap.getWidth() / this.overlayBitmap.getHeight());
            boolean cropY = ratio > 1f == "aspect_fill".equals(this.scaleMode);
            sx = cropY ? 1f : ratio;
            sy = cropY ? 1f / ratio : 1f;
        }
        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.programId, "uOverlayScale"), sx, sy);
        end();
    }
}
