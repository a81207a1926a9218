/*
 * No-argument callback that, for variant 0, finishes bringing a gallery picture into the video
 * editor. It caches the bitmap under the key "gallery", then lets the fragment's presenter decide
 * how to go on: run its pending path, confirm before replacing unsaved steps, or load the picture
 * straight away. Fields first, second and third hold the bitmap, the fragment and the photo
 * container, in that order. Any other variant throws with its number.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.PresenterScopeKt;

public final class GalleryLoadCallback implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public GalleryLoadCallback(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int n = this.variant;
        Object object = this.third;
        Object object2 = this.second;
        Object object3 = this.first;
        switch (n) {
            case 0: {
                Bitmap bitmap = (Bitmap)object3;
                VideoEditorFragment fragment = (VideoEditorFragment)object2;
                FacePhotoContainer graphStateAdapter = (FacePhotoContainer)object;
                // A null bitmap skips caching, but the presenter branch still runs.
                if (bitmap != null) {
                    ((BitmapCache)fragment.bitmapCache.getValue()).put(bitmap, "gallery");
                }
                VideoEditorPresenter presenter = fragment.getPresenter();
                // Checks run in order. A non-null pending value wins and launches
                // LoadFramesCoroutine kind 9 with the presenter as first argument. Otherwise
                // non-empty history that is not saved shows the open-photo dialog with a
                // MultiTaskFunction0 (kind 17) holding presenter and container. Only with empty
                // history or a saved state does the direct load below run.
                if (presenter.pending != null) {
                    CoroutineLauncher2.launch(presenter, null, null, new LoadFramesCoroutine(graphStateAdapter, presenter, null, 9), 3);
                } else if (!((Collection)presenter.history.getSteps()).isEmpty() && !presenter.saved) {
                    ((MediaPreviewView)presenter.getViewState()).showOpenPhotoDialog(new MultiTaskFunction0(17, presenter, graphStateAdapter));
                } else {
                    // Launches PresenterSuspendLambda kind 1 in the presenter's own moxy coroutine
                    // scope.
                    CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new PresenterSuspendLambda(presenter, graphStateAdapter, null, 1), 3);
                }
                // Unit is returned in every branch; none of the launched work is awaited here.
                return Unit.INSTANCE;
            }
            default:
                // The default variant (a session built from ErrorHandler/SessionFactory/SessionOptions),
                // built by no file, is in unbuiltkinds/GalleryLoadCallbackUnbuiltKinds.
                throw new IllegalStateException("unbuilt kind " + n);
        }
    }
}
