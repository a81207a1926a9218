/*
 * A GPUImage filter that drives four shader uniforms from public fields: alpha, an x and a y
 * offset, and an integer palette index. onInit looks up each uniform's location once the parent
 * has built the program. onDrawArraysPre uploads the current field values before every draw, so a
 * caller changes a field and the next drawn frame uses it.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class AlphaOffsetProgram extends GPUImageFilter {
    public float alpha;
    public float offsetX;
    public float offsetY;
    public int paletteIndex;

    /**
     * Zero until onInit fills them. glGetUniformLocation gives -1 for a name the shader does not
     * declare, and GL ignores uploads to location -1.
     */
    public int alphaLocation;
    public int offsetXLocation;
    public int offsetYLocation;
    public int paletteLocation;

    @Override
    public final void onInit() {
        // Must come first, because the parent's onInit compiles and links the program that
        // getProgram returns.
        super.onInit();
        this.alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
        this.offsetXLocation = GLES20.glGetUniformLocation(getProgram(), "offsetX");
        this.offsetYLocation = GLES20.glGetUniformLocation(getProgram(), "offsetY");
        this.paletteLocation = GLES20.glGetUniformLocation(getProgram(), "palette");
    }

    @Override
    public final void onDrawArraysPre() {
        // Values are uploaded only once the program is isInitialized(); until then they wait in the
        // fields for the next call.
        float alpha = this.alpha;
        this.alpha = alpha;
        if (isInitialized()) {
            setFloat(this.alphaLocation, alpha);
        }
        float x = this.offsetX;
        this.offsetX = x;
        if (isInitialized()) {
            setFloat(this.offsetXLocation, x);
        }
        float offsetY = this.offsetY;
        this.offsetY = offsetY;
        if (isInitialized()) {
            setFloat(this.offsetYLocation, offsetY);
        }
        int paletteIndex = this.paletteIndex;
        this.paletteIndex = paletteIndex;
        if (isInitialized()) {
            setInteger(this.paletteLocation, paletteIndex);
        }
    }

    public AlphaOffsetProgram(String str, String str2) {
        super(str, str2);
    }
}
