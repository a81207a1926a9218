package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2, which builds it as AppComponent, a name the push component holds.
 */
public final class AppComponentParams implements ParamsListener {
    public final int kind;

    public AppComponentParams(int kind) {
        this.kind = kind;
    }

    // Kind 21: the layer parameters FilterRepository2 pairs with this kind.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            // Stand-ins whose programs stand nowhere (LipsOverlayFilter): they hold no parameter to set.
            case 21:
                LipsOverlayFilter.class.cast(program);
                return;
            default:
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
