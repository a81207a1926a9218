package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lazy value's initializer, merged by kind like the app's other Function0 hubs (written from
 * its one builder). Kind 25 makes LayersCanvasView's mask bitmap (its maskHolder). Nothing in the
 * tree reads that mask (LayersCanvasView.getMask is private and called by no line), so what it
 * holds can't be told: the kind is not written yet and throws if the mask is ever asked for.
 */
public final class MaskFactory implements Function0 {
    public final int kind;

    public MaskFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("MaskFactory kind " + this.kind + " is not written");
    }
}
