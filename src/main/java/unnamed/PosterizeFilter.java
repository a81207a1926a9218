package unnamed;

import java.util.Map;

/**
 * The posterize effect's preview step (FaceEffectTool), with the effect's params.
 */
public final class PosterizeFilter extends FilterStep {
    public PosterizeFilter(Map params) {
        super(params);
    }
}
