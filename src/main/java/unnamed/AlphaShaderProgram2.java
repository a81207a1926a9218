package unnamed;

import android.opengl.GLES20;

import java.lang.ref.WeakReference;

/**
 * Shader program with a float uniform named alpha. variant chooses between two onInitialized paths.
 */
public final class AlphaShaderProgram2 extends MultiTextureFilter {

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
                alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
                break;
            default:
                super.onInit();

                alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
                break;
        }
    }

    @Override
    public final void onInitialized() {
        switch (variant) {
            case 0:
                float alpha2 = alpha;
                alpha = alpha2;
                setFloat(alphaLocation, alpha2);
                break;
            default:
                float f = alpha;
                alpha = f;
                setFloat(alphaLocation, f);
                break;
        }
        // target must be set before this call. The texture is attached only while the referenced
        // object is alive and the filter is initialized.
        WeakReference this_ = target;
        if (this_.get() != null) {
            target = this_;
            switch (variant) {
                case 0:
                    if (isInitialized()) attachTextureDelayed(this, 1, this_);
                    break;
                default:
                    // The default variant also sends alpha again after attaching.
                    if (isInitialized()) {
                        attachTextureDelayed(this, 1, this_);
                        setFloat(alphaLocation, alpha);
                        break;
                    }
                    break;
            }
        }
    }
}
