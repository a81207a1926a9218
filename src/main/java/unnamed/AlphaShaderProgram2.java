package unnamed;

import android.opengl.GLES20;

import java.lang.ref.WeakReference;

/**
 * Shader program with a float uniform named alpha. variant chooses between two applyAlpha paths.
 */
public final class AlphaShaderProgram2 extends ShaderProgram2 {

    public final int variant;
    public float alpha;
    public WeakReference target;
    public int alphaLocation;

    public AlphaShaderProgram2(String vs, String[] fs, int variant) {
        super(vs, fs, 1);
        this.variant = variant;
    }

    @Override
    public final void onInit() {
        switch (variant) {
            case 0:
                super.onInit();

                // glGetUniformLocation returns -1 when the program has no active uniform named
                // alpha.
                alphaLocation = GLES20.glGetUniformLocation(programHandle, "alpha");
                break;
            default:
                super.onInit();

                alphaLocation = GLES20.glGetUniformLocation(programHandle, "alpha");
                break;
        }
    }

    @Override
    public final void applyAlpha() {
        switch (variant) {
            case 0:
                float alpha2 = alpha;
                alpha = alpha2;
                setUniformFloat(alphaLocation, alpha2);
                break;
            default:
                float f = alpha;
                alpha = f;
                setUniformFloat(alphaLocation, f);
                break;
        }
        // target must be set before this call. The texture is attached only while the referenced
        // object is alive and ready is set.
        WeakReference this_ = target;
        if (this_.get() != null) {
            target = this_;
            switch (variant) {
                case 0:
                    if (ready) attachTextureDelayed(this, 1, this_);
                    break;
                default:
                    // The default variant also sends alpha again after attaching.
                    if (ready) {
                        attachTextureDelayed(this, 1, this_);
                        setUniformFloat(alphaLocation, alpha);
                        break;
                    }
                    break;
            }
        }
    }
}
