package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.PointF;
import android.opengl.GLES20;

public final class RadialBlurFilter2 extends GPUImageFilter {
    public PointF blurCenter;
    public int blurCenterLocation;
    public float blurSize;
    public int blurSizeLocation;

    @Override
    public final void onInit() {
        // The base init must run first so that getProgram() exists before the uniform lookups. A name
        // the shader does not use gives -1.
        super.onInit();
        this.blurCenterLocation = GLES20.glGetUniformLocation(getProgram(), "blurCenter");
        this.blurSizeLocation = GLES20.glGetUniformLocation(getProgram(), "blurSize");
    }

    @Override
    public final void onDrawArraysPre() {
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
