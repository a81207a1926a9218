package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Saturation pass: intensity 0..1, where 0.5 leaves the colours as they are. BitmapEffect and
 * EffectFilter set the amount as saturation instead, shifted so that 0 leaves the colours as they
 * are (-0.5..0.5); the shader gets intensity + saturation. They set the mask and then maskDirty,
 * which makes the next draw upload the mask again.
 */
public final class SaturationEffect extends TexturedShaderPass {
    public Bitmap inputBitmap;
    public float intensity = 0.5f;
    public float saturation;
    public final AtomicBoolean maskDirty = new AtomicBoolean(false);

    public SaturationEffect(int width, int height, Context context) {
        super(context, "saturation.glsl", width, height);
    }

    @Override
    public void draw(float[] mvpMatrix, int textureId, RenderState state) {
        begin(mvpMatrix, textureId);
        if (this.maskDirty.getAndSet(false)) {
            bindBitmap("uInput", 1, this.inputBitmap, true);
        } else {
            bindBitmap("uInput", 1, this.inputBitmap);
        }
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uHasInput"), this.inputBitmap != null ? 1 : 0);
        setFloat("uIntensity", this.intensity + this.saturation);
        end();
    }
}
