/*
 * GPUImage filter whose shader gets two floats, highlights and shadows, taken from the public
 * fields at each draw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class ShadowsHighlightsFilter extends GPUImageFilter {

    public float highlights;

    public float shadows;

    public int highlightsLocation;

    public int shadowsLocation;

    @Override
    public final void onInit() {
        super.onInit();
        // Looked up after super.onInit builds the program; a name absent from the shader yields
        // -1.
        this.highlightsLocation = GLES20.glGetUniformLocation(getProgram(), "highlights");
        this.shadowsLocation = GLES20.glGetUniformLocation(getProgram(), "shadows");
    }

    @Override
    public final void onDrawArraysPre() {
        // Pushed before each draw, so field changes show on the next frame.
        setFloat(this.highlightsLocation, this.highlights);
        setFloat(this.shadowsLocation, this.shadows);
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }

    public ShadowsHighlightsFilter(final String VS, final String FS) {
        super(VS, FS);
    }
}
