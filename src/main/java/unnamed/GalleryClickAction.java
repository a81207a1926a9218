package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of the simple face gallery (FaceGalleryFragment), picked by kind. Kind 0: the close
 * button leaves the screen through the presenter's router, as the screen's back does. Kind 2: the
 * answer to the permission request of the no-permissions error's continue button (ClickDispatcher2
 * kind 22); a grant loads the gallery as the screen's resume check does, a denial leaves the error.
 */
public final class GalleryClickAction implements Function1 {
    public final FaceGalleryFragment fragment;
    public final int kind;

    public GalleryClickAction(FaceGalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 2) {
            if ((Boolean) arg) {
                this.fragment.getPresenter().showEmptyState();
            }
            return Unit.INSTANCE;
        }
        this.fragment.getPresenter().router.exit();
        return Unit.INSTANCE;
    }
}
