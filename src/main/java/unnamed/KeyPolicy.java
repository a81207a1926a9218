package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small Function0 callback chosen by kind: the empty callbacks the tool views run after a fade
 * (7 BootyBeautyPresenter, 11 FaceResizePresenter) or pass as the default onShown
 * (8 PlaceholderHost.showWithDefaults). The other kinds in the tree belong to library copies
 * (coil's lazy caches 12/13 in ImageLoaderFactory, Room's InvalidationTracker 17/18, kotlinx
 * JsonElementSerializer's descriptors 19-23 in ResultMapper): their callers go to the real library.
 */
public final class KeyPolicy implements Function0 {
    public final int kind;

    public KeyPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
