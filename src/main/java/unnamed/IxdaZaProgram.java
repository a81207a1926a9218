package unnamed;

import android.opengl.GLES20;

/**
 * The uniform names queried in onInit must match the fragment shader source exactly. A missing
 * name yields location -1, and GL ignores uniform writes to -1.
 */
public final class IxdaZaProgram extends BaseFilter {
    public float highlightsHue;
    public float highlightsSaturation;
    public float shadowsHue;
    public float shadowsSaturation;
    public float balance;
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
        // programId is read only after super.onInit, which must leave the linked program there.
        super.onInit();
        int program = this.programId;
        this.highlightsHueLocation = GLES20.glGetUniformLocation(program, "highlightsHue");
        program = this.programId;
        this.highlightsSaturationLocation = GLES20.glGetUniformLocation(program, "highlightsSaturation");
        program = this.programId;
        this.shadowsHueLocation = GLES20.glGetUniformLocation(program, "shadowsHue");
        program = this.programId;
        this.shadowsSaturationLocation = GLES20.glGetUniformLocation(program, "shadowsSaturation");
        program = this.programId;
        this.balanceLocation = GLES20.glGetUniformLocation(program, "balance");
    }

    @Override
    public final void onInitialized() {
        float highlightsHueValue = this.highlightsHue;
        this.highlightsHue = highlightsHueValue = this.highlightsHue;
        // Uniforms are written only while enabled. When disabled, the fields keep their values but
        // nothing is sent to the GPU.
        if (this.enabled) {
            this.setFloat(this.highlightsHueLocation, highlightsHueValue);
        }
        float highlightsSaturationValue = this.highlightsSaturation;
        this.highlightsSaturation = highlightsSaturationValue = this.highlightsSaturation;
        if (this.enabled) {
            this.setFloat(this.highlightsSaturationLocation, highlightsSaturationValue);
        }
        float shadowsHueValue = this.shadowsHue;
        this.shadowsHue = shadowsHueValue = this.shadowsHue;
        if (this.enabled) {
            this.setFloat(this.shadowsHueLocation, shadowsHueValue);
        }
        float shadowsSaturationValue = this.shadowsSaturation;
        this.shadowsSaturation = shadowsSaturationValue = this.shadowsSaturation;
        if (this.enabled) {
            this.setFloat(this.shadowsSaturationLocation, shadowsSaturationValue);
        }
        float balanceValue = this.balance;
        this.balance = balanceValue = this.balance;
        if (this.enabled) {
            this.setFloat(this.balanceLocation, balanceValue);
        }
    }
}
