/*
 * GPUImage filter that sets seven shader uniforms: a vignette centre, start and end, a vibrance, a
 * brightness range and an alpha. onInit looks up each uniform's location once the program exists.
 * onDrawArraysPre pushes the current field values before each draw, so callers can change the
 * public value fields between frames without reinitialising.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.PointF;
import android.opengl.GLES20;

public final class VignetteBrightnessFilter extends GPUImageFilter {
    public float alpha;
    public int alphaLocation;
    public float brightnessMax;
    public int brightnessMaxLocation;
    public float brightnessMin;
    public int brightnessMinLocation;
    public PointF vignetteCenter;
    public int vignetteCenterLocation;
    public float vignetteEnd;
    public int vignetteEndLocation;
    public float vignetteStart;
    public int vignetteStartLocation;
    public float vibrance;
    public int vibranceLocation;

    @Override
    public final void onDrawArraysPre() {
        PointF pointF = this.vignetteCenter;
        setPoint(this.vignetteCenterLocation, pointF);
        float f = this.vignetteStart;
        setFloat(this.vignetteStartLocation, f);
        f = this.vignetteEnd;
        setFloat(this.vignetteEndLocation, f);
        f = this.vibrance;
        setFloat(this.vibranceLocation, f);
        f = this.brightnessMin;
        setFloat(this.brightnessMinLocation, f);
        f = this.brightnessMax;
        setFloat(this.brightnessMaxLocation, f);
        f = this.alpha;
        setFloat(this.alphaLocation, f);
    }

    /**
     * Takes the vertex and fragment shader sources; the shaders must declare uniforms with the
     * names used in onInit.
     */
    public VignetteBrightnessFilter(String str, String str2) {
        super(str, str2);
    }

    @Override
    public final void onInit() {
        // super.onInit builds the program, so getProgram is valid only after this call. A name
        // missing from the shader gives location -1, and OpenGL silently ignores uniform writes to
        // location -1.
        super.onInit();
        this.vignetteCenterLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteCenter");
        this.vignetteStartLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStart");
        this.vignetteEndLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteEnd");
        this.vibranceLocation = GLES20.glGetUniformLocation(getProgram(), "vibrance");
        this.brightnessMinLocation = GLES20.glGetUniformLocation(getProgram(), "brightnessMin");
        this.brightnessMaxLocation = GLES20.glGetUniformLocation(getProgram(), "brightnessMax");
        this.alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
    }
}
