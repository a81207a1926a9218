/*
 * Shader pass built on clarity.glsl. Each draw binds the optional mask to texture unit 1 and sets
 * uHasMask to 1 when a mask is set and 0 when it is null. It then uploads clarity as uClarity, all
 * between begin and end.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

/** Local-contrast (clarity) pass, weighted by an optional mask on unit 1. */
public final class ClarityFilter extends TexturedShaderPass {
    public Bitmap mask;
    public float clarity;

    public ClarityFilter(int width, int height, Context context) {
        super(context, "clarity.glsl", width, height);
    }

    @Override
    public void draw(float[] mvpMatrix, int textureId, RenderState state) {
        begin(mvpMatrix, textureId);
        bindBitmap("uMask", 1, this.mask);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uHasMask"), this.mask != null ? 1 : 0);
        setFloat("uClarity", this.clarity);
        end();
    }
}
