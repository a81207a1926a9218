package unnamed;

import java.util.Map;

/**
 * The teeth filter of the editor's filter model, as ColorPaletteAnalyzer.buildMetadata builds it
 * (written from that caller): its params (intensity "default", save and preview mode), the
 * analyzer whose lip contour it follows and the preview size, like FaceFilterSpec for
 * FaceLandmarks.
 */
public final class AnalysisMetadata extends Interceptor {
    public final ColorPaletteAnalyzer host;
    public final int width;
    public final int height;

    public AnalysisMetadata(ColorPaletteAnalyzer host, Map params, int width, int height) {
        super(params);
        this.host = host;
        this.width = width;
        this.height = height;
    }
}
