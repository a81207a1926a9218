package unnamed;

import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;

import kotlin.jvm.functions.Function0;

/**
 * Presenter factory of a fragment's Moxy delegate; kind picks the fragment. Kind 12: the simple
 * face gallery's (FaceGalleryFragment) SimpleFaceGalleryPresenter, built from the fragment's
 * dependencies as CameraScreen's FeedViewsAction kind 4 builds its presenter.
 */
public final class FragmentFunction implements Function0 {
    public final int kind;
    public final Object owner;

    public FragmentFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12: {
                FaceGalleryFragment fragment = (FaceGalleryFragment) this.owner;
                return new SimpleFaceGalleryPresenter(fragment.router, AppGraph.sessionAnalytics(), fragment.navigator,
                        fragment.imageLoader, fragment.appConfig, fragment.permissions, AppGraph.dispatchers());
            }
            default:
                throw new IllegalArgumentException("FragmentFunction kind " + this.kind);
        }
    }
}
