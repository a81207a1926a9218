package unnamed;

import java.util.Map;

/**
 * The Kuwahara effect's preview step (FaceEffectTool), with the effect's params.
 */
public final class KuwaharaFilter extends FilterStep {
    public KuwaharaFilter(Map params) {
        super(params);
    }
}
