package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2: the params listener of its layers that it builds as Holder.
 */
public final class Holder implements ParamsListener {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }

    // Kind 1: the layer parameters FilterRepository2 pairs with this kind.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            // Stand-ins whose programs stand nowhere (VolumeLayer): they hold no parameter to set.
            case 1:
                VolumeLayer.class.cast(program);
                return;
            default:
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
