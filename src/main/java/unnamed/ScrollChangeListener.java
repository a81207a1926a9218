/*
 * Reacts to view scroll changes by launching a coroutine in the lifecycle scope of the held
 * fragment. The id chooses both the fragment type and the action launched.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int id;
    public final ResumableMvpFragment fragment;

    public ScrollChangeListener(ResumableMvpFragment resumableMvpFragment, int i) {
        this.id = i;
        this.fragment = resumableMvpFragment;
    }

    @Override
    public final void onScrollChanged() {
        int i = this.id;
        ResumableMvpFragment resumableMvpFragment = this.fragment;
        switch (i) {
            case 0: {
                // id 0 expects a FeedFragment2, and any other id expects a CameraScreen. A
                // fragment of the wrong type makes the cast throw.
                FeedFragment2 feedFragment = (FeedFragment2) resumableMvpFragment;
                LifecycleScopes.of(feedFragment.getLifecycle()).launch(new FabScrollAction(feedFragment, null, 3));
                return;
            }
            default: {
                CameraScreen cameraScreen = (CameraScreen) resumableMvpFragment;
                LifecycleScopes.of(cameraScreen.getLifecycle()).launch(new PhotoScreenCoroutine(cameraScreen, null, 4));
                return;
            }
        }
    }
}
