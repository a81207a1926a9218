package unnamed;

import android.opengl.GLES20;

public final class ShadowsHighlightsFilter extends BaseFilter {

    public float highlightsValue;

    public float shadowsValue;

    public int highlightsLocation;

    public int shadowsLocation;

    @Override
    public final void onInit() {
        super.onInit();
        // A uniform missing from the shader gives location -1.
        this.highlightsLocation = GLES20.glGetUniformLocation(this.programId, "highlights");
        this.shadowsLocation = GLES20.glGetUniformLocation(this.programId, "shadows");
    }

    @Override
    public final void onDraw() {
        // Both values are pushed on every onDraw, so a field change takes effect on the next draw.
        setFloat(this.highlightsLocation, this.highlightsValue);
        setFloat(this.shadowsLocation, this.shadowsValue);
    }

    public ShadowsHighlightsFilter(final String VS, final String FS) {
        super(VS, FS);
    }
}
