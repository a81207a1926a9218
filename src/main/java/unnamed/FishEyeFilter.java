package unnamed;

import android.content.Context;

/** Fish-eye lens distortion around the image centre; strength is the stage's value (default 0.01). */
public final class FishEyeFilter extends TexturedShaderPass {
    public float strength;

    public FishEyeFilter(int width, int height, Context context) {
        super(context, "fish_eye.glsl", width, height);
    }

    @Override
    public void draw(float[] mvpMatrix, int textureId, RenderState state) {
        begin(mvpMatrix, textureId);
        setFloat("uStrength", this.strength);
        end();
    }
}
