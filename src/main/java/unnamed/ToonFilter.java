package unnamed;

import java.util.Map;

/**
 * The toon effect's preview step (FaceEffectTool), with the effect's params.
 */
public final class ToonFilter extends FilterStep {
    public ToonFilter(Map params) {
        super(params);
    }
}
