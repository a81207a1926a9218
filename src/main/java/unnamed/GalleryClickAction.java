package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of the simple face gallery (FaceGalleryFragment), picked by kind. Kind 0: the close
 * button leaves the screen through the presenter's router, as the screen's back does.
 */
public final class GalleryClickAction implements Function1 {
    public final FaceGalleryFragment fragment;
    public final int kind;

    public GalleryClickAction(FaceGalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        this.fragment.getPresenter().router.exit();
        return Unit.INSTANCE;
    }
}
