package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;

/**
 * Seven uniforms: their locations are looked up once in onInit and their values are uploaded on
 * every onDraw.
 */
public final class VignetteBrightnessFilter extends BaseFilter {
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
    public final void onDraw() {
        PointF pointF = this.vignetteCenter;
        setPointUniform(this.vignetteCenterLocation, pointF);
        float f = this.vignetteStart;
        setFloatUniform(this.vignetteStartLocation, f);
        f = this.vignetteEnd;
        setFloatUniform(this.vignetteEndLocation, f);
        f = this.vibrance;
        setFloatUniform(this.vibranceLocation, f);
        f = this.brightnessMin;
        setFloatUniform(this.brightnessMinLocation, f);
        f = this.brightnessMax;
        setFloatUniform(this.brightnessMaxLocation, f);
        f = this.alpha;
        setFloatUniform(this.alphaLocation, f);
    }

    public VignetteBrightnessFilter(String str, String str2) {
        super(str, str2);
    }

    @Override
    public final void onInit() {
        super.onInit();
        // glGetUniformLocation returns -1 for a name the linked program does not actively use, and
        // GL silently ignores uploads to -1.
        this.vignetteCenterLocation = GLES20.glGetUniformLocation(programId, "vignetteCenter");
        this.vignetteStartLocation = GLES20.glGetUniformLocation(programId, "vignetteStart");
        this.vignetteEndLocation = GLES20.glGetUniformLocation(programId, "vignetteEnd");
        this.vibranceLocation = GLES20.glGetUniformLocation(programId, "vibrance");
        this.brightnessMinLocation = GLES20.glGetUniformLocation(programId, "brightnessMin");
        this.brightnessMaxLocation = GLES20.glGetUniformLocation(programId, "brightnessMax");
        this.alphaLocation = GLES20.glGetUniformLocation(programId, "alpha");
    }
}
