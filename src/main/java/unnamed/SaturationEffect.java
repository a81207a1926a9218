package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

/** Saturation pass: intensity 0..1, where 0.5 leaves the colours as they are. */
public final class SaturationEffect extends TexturedShaderPass {
    public Bitmap inputBitmap;
    public float intensity = 0.5f;

    public SaturationEffect(int width, int height, Context context) {
        super(context, "saturation.glsl", width, height);
    }

    @Override
    public void draw(float[] mvpMatrix, int textureId, RenderState state) {
        begin(mvpMatrix, textureId);
        bindBitmap("uInput", 1, this.inputBitmap);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uHasInput"), this.inputBitmap != null ? 1 : 0);
        setFloat("uIntensity", this.intensity);
        end();
    }
}
