/*
 * GPUImage filter with five float uniforms: highlight hue and saturation, shadow hue and
 * saturation, and balance. onInit looks up each uniform's location in the linked program.
 * onInitialized then pushes the current field values to those locations, so values stored in the
 * fields before the program exists reach the GPU once setup finishes. Nothing here sends a later
 * field change to the GPU, so a caller that changes a value afterwards passes the matching
 * location to setFloatUniform.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class IxdaZaProgram extends GPUImageFilter {
    public float highlightsHue;
    public float highlightsSaturation;
    public float shadowsHue;
    public float shadowsSaturation;
    public float balance;
    /**
     * These locations are meaningful only after onInit. glGetUniformLocation returns -1 for a name
     * the linked shader does not have, and GL ignores writes to location -1.
     */
    public int highlightsHueLocation;
    public int highlightsSaturationLocation;
    public int shadowsHueLocation;
    public int shadowsSaturationLocation;
    public int balanceLocation;

    public IxdaZaProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInit() {
        // getProgram() is read only after super.onInit, which must leave the linked program there.
        super.onInit();
        int program = getProgram();
        this.highlightsHueLocation = GLES20.glGetUniformLocation(program, "highlightsHue");
        program = getProgram();
        this.highlightsSaturationLocation = GLES20.glGetUniformLocation(program, "highlightsSaturation");
        program = getProgram();
        this.shadowsHueLocation = GLES20.glGetUniformLocation(program, "shadowsHue");
        program = getProgram();
        this.shadowsSaturationLocation = GLES20.glGetUniformLocation(program, "shadowsSaturation");
        program = getProgram();
        this.balanceLocation = GLES20.glGetUniformLocation(program, "balance");
    }

    /** GPUImage's setFloat for callers outside the filter: queued to run on the GL thread. */
    public final void setFloatUniform(int location, float value) {
        setFloat(location, value);
    }

    @Override
    public final void onInitialized() {
        float highlightsHueValue = this.highlightsHue;
        // The self-assignment leaves the field as it was, and the local copy is the value sent.
        // The same pattern repeats for each of the five uniforms.
        this.highlightsHue = highlightsHueValue = this.highlightsHue;
        // Uniforms are written only once initialized. Before that, the fields keep their values but
        // nothing is sent to the GPU.
        if (isInitialized()) {
            this.setFloat(this.highlightsHueLocation, highlightsHueValue);
        }
        float highlightsSaturationValue = this.highlightsSaturation;
        this.highlightsSaturation = highlightsSaturationValue = this.highlightsSaturation;
        if (isInitialized()) {
            this.setFloat(this.highlightsSaturationLocation, highlightsSaturationValue);
        }
        float shadowsHueValue = this.shadowsHue;
        this.shadowsHue = shadowsHueValue = this.shadowsHue;
        if (isInitialized()) {
            this.setFloat(this.shadowsHueLocation, shadowsHueValue);
        }
        float shadowsSaturationValue = this.shadowsSaturation;
        this.shadowsSaturation = shadowsSaturationValue = this.shadowsSaturation;
        if (isInitialized()) {
            this.setFloat(this.shadowsSaturationLocation, shadowsSaturationValue);
        }
        float balanceValue = this.balance;
        this.balance = balanceValue = this.balance;
        if (isInitialized()) {
            this.setFloat(this.balanceLocation, balanceValue);
        }
    }
}
