package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small Function0 callbacks chosen by kind. Written so far: the empty callbacks the tool views run
 * after a fade (7 BootyBeautyPresenter, 11 FaceResizePresenter) or pass as the default onShown
 * (8 PlaceholderHost.showWithDefaults). Other kinds (the image loader's caches, Room's table
 * invalidation, the JSON serializer descriptors) are not written yet.
 */
public final class KeyPolicy implements Function0 {
    public final int kind;

    public KeyPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
            case 8:
            case 11:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("KeyPolicy kind " + kind + " is not written");
        }
    }
}
