/*
 * Drives a GPUImage shader that takes one vec3 shift per hue band, with eight bands from red to
 * magenta. onInit looks up each band's uniform location once the program exists. setShiftValues
 * remembers a band's array and uploads it. onDrawArraysPre sends all eight stored arrays again
 * before every draw so the shader keeps them. Each band therefore needs its array set before the
 * first draw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class HslShiftProgram extends GPUImageFilter {
    public int magentaShiftLocation;
    public float[] yellowValues;
    public int greenShiftLocation;
    public float[] purpleValues;
    public float[] greenValues;
    public float[] magentaValues;
    public int orangeShiftLocation;
    public float[] aquaValues;
    public int yellowShiftLocation;
    public int aquaShiftLocation;
    public float[] blueValues;
    public int blueShiftLocation;
    public float[] orangeValues;
    public int purpleShiftLocation;
    public float[] redValues;
    public int redShiftLocation;

    @Override
    public final void onInit() {
        // super.onInit builds the program, so the lookups below must follow it.
        super.onInit();
        // Until this runs the locations hold 0; glGetUniformLocation returns -1 for a name the
        // shader lacks, and GL ignores uniform writes to -1.
        this.redShiftLocation = GLES20.glGetUniformLocation(getProgram(), "redShift");
        this.orangeShiftLocation = GLES20.glGetUniformLocation(getProgram(), "orangeShift");
        this.yellowShiftLocation = GLES20.glGetUniformLocation(getProgram(), "yellowShift");
        this.greenShiftLocation = GLES20.glGetUniformLocation(getProgram(), "greenShift");
        this.aquaShiftLocation = GLES20.glGetUniformLocation(getProgram(), "aquaShift");
        this.blueShiftLocation = GLES20.glGetUniformLocation(getProgram(), "blueShift");
        this.purpleShiftLocation = GLES20.glGetUniformLocation(getProgram(), "purpleShift");
        this.magentaShiftLocation = GLES20.glGetUniformLocation(getProgram(), "magentaShift");
    }

    @Override
    public final void onDrawArraysPre() {
        // Passing the stored arrays back through setShiftValues stores them again unchanged and
        // re-sends them; a band that was never set throws NullPointerException here.
        setShiftValues(HslChannel.RED, this.redValues);
        setShiftValues(HslChannel.ORANGE, this.orangeValues);
        setShiftValues(HslChannel.YELLOW, this.yellowValues);
        setShiftValues(HslChannel.GREEN, this.greenValues);
        setShiftValues(HslChannel.AQUA, this.aquaValues);
        setShiftValues(HslChannel.BLUE, this.blueValues);
        setShiftValues(HslChannel.PURPLE, this.purpleValues);
        setShiftValues(HslChannel.MAGENTA, this.magentaValues);
    }

    public HslShiftProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    public final void setShiftValues(HslChannel channel, float[] shiftValues) {
        // Rejects a null array with NullPointerException before anything is stored.
        shiftValues.getClass();
        switch (channel) {
            case RED:
                this.redValues = shiftValues;
                int location = this.redShiftLocation;
                // Uploaded as one vec3, so the array needs at least three floats.
                setFloatVec3(location, shiftValues);
                return;
            case ORANGE:
                this.orangeValues = shiftValues;
                int location1 = this.orangeShiftLocation;
                setFloatVec3(location1, shiftValues);
                return;
            case YELLOW:
                this.yellowValues = shiftValues;
                int location2 = this.yellowShiftLocation;
                setFloatVec3(location2, shiftValues);
                return;
            case GREEN:
                this.greenValues = shiftValues;
                int location3 = this.greenShiftLocation;
                setFloatVec3(location3, shiftValues);
                return;
            case AQUA:
                this.aquaValues = shiftValues;
                int location4 = this.aquaShiftLocation;
                setFloatVec3(location4, shiftValues);
                return;
            case BLUE:
                this.blueValues = shiftValues;
                int location5 = this.blueShiftLocation;
                setFloatVec3(location5, shiftValues);
                return;
            case PURPLE:
                this.purpleValues = shiftValues;
                int location6 = this.purpleShiftLocation;
                setFloatVec3(location6, shiftValues);
                return;
            case MAGENTA:
                this.magentaValues = shiftValues;
                int location7 = this.magentaShiftLocation;
                setFloatVec3(location7, shiftValues);
                return;
            default:
                // Reachable only if HslChannel gains a constant with no case here; a null channel
                // throws before the switch.
                ErrorReporter.reportUnreachable();
                return;
        }
    }
}
