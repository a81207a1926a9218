package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-input adjustment pass; kind picks the shader: 3 brightness (strength -1..1), 8 sharpen
 * (strength 0..1). Other kinds are added with the shaders of the callers that use them.
 */
public final class GlFilterPass extends TexturedShaderPass {
    public final int kind;
    public Bitmap inputBitmap;
    public float strength;
    // EyebrowsContrastTool sets it from its resampler's textureCache, which nothing in the tree sets; no pass reads it.
    public Object textureCache;
    /** Raised by callers when a new input bitmap is set (and by initFilter); draw uploads only while it is set and clears it. */
    public final AtomicBoolean maskDirty = new AtomicBoolean(false);

    public GlFilterPass(Context context, int width, int height, int kind) {
        super(context, shaderFor(kind), width, height);
        this.kind = kind;
    }

    private static String shaderFor(int kind) {
        switch (kind) {
            case 3:
                return "brightness.glsl";
            case 8:
                return "sharpen.glsl";
            default:
                return "";
        }
    }

    /** As SharpnessFilter: a bitmap set before the program exists is uploaded by the first draw. */
    @Override
    public void initFilter() {
        if (this.inputBitmap != null) {
            this.maskDirty.set(true);
        }
    }

    @Override
    public void draw(float[] mvpMatrix, int textureId, RenderState state) {
        begin(mvpMatrix, textureId);
        bindBitmap("uInput", 1, this.inputBitmap, this.maskDirty.getAndSet(false));
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "uHasInput"), this.inputBitmap != null ? 1 : 0);
        setFloat("uStrength", this.strength);
        end();
    }
}
