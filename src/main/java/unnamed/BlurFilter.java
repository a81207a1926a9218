/*
 * A GPUImage filter that feeds four uniforms (blur center, blur size, aspect ratio and size) to a
 * shader program given by the caller. onInitialized looks up where those uniforms live once the
 * program exists. Before each draw, onDrawArraysPre pushes the current public field values to
 * those places, so callers change the blur just by setting the fields. The setFloat and setPoint
 * overrides make the inherited setters public.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.PointF;
import android.opengl.GLES20;

public final class BlurFilter extends GPUImageFilter {

    public int blurCenterLoc;
    public int blurSizeLoc;
    public int aspectRatioLoc;
    public int sizeLoc;

    public PointF blurCenter;
    public float blurRadius;
    public float aspectRatio;
    public float imageSize;

    public BlurFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        // Locations can only be read after super.onInitialized has built the program, and a name
        // the shader does not use yields -1.
        blurCenterLoc = GLES20.glGetUniformLocation(getProgram(), "blurCenter");
        blurSizeLoc = GLES20.glGetUniformLocation(getProgram(), "blurSize");
        aspectRatioLoc = GLES20.glGetUniformLocation(getProgram(), "aspectRatio");
        sizeLoc = GLES20.glGetUniformLocation(getProgram(), "size");
    }

    // AppUtils' MapCallback role pushes each value as it sets it; GPUImageFilter's setters are
    // protected, so they are opened here and hand on to the inherited ones.
    @Override
    public void setFloat(int location, float floatValue) {
        super.setFloat(location, floatValue);
    }

    @Override
    public void setPoint(int location, PointF point) {
        super.setPoint(location, point);
    }

    @Override
    public final void onDrawArraysPre() {
        blurCenter = blurCenter;
        setPoint(blurCenterLoc, blurCenter);

        blurRadius = blurRadius;
        setFloat(blurSizeLoc, blurRadius);

        aspectRatio = aspectRatio;
        setFloat(aspectRatioLoc, aspectRatio);

        imageSize = imageSize;
        setFloat(sizeLoc, imageSize);
    }
}
