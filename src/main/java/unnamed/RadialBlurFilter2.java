package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;

public final class RadialBlurFilter2 extends BaseFilter {
    public PointF blurCenter;
    public int blurCenterLocation;
    public float blurSize;
    public int blurSizeLocation;

    @Override
    public final void onInit() {
        // The base init must run first so that programId exists before the uniform lookups. A name
        // the shader does not use gives -1.
        super.onInit();
        this.blurCenterLocation = GLES20.glGetUniformLocation(this.programId, "blurCenter");
        this.blurSizeLocation = GLES20.glGetUniformLocation(this.programId, "blurSize");
    }

    @Override
    public final void applyUniforms() {
        // blurCenter starts null and is not assigned in this class, so set it before uniforms are
        // applied.
        PointF pointF = this.blurCenter;
        setPoint(this.blurCenterLocation, pointF);
        setFloat(this.blurSizeLocation, this.blurSize);
    }

    public RadialBlurFilter2(String str, String str2) {
        super(str, str2);
    }
}
