package unnamed;

import android.widget.ImageView;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import moxy.PresenterScopeKt;

/**
 * A tapped video of FaceGalleryFragment (onMediaClick, kind 2), run through the fragment's scope
 * holder: selection is turned off (LoadFacesCoroutine 0), then the video's largest face is looked
 * for off the main thread (ContinuationWorker 15), whose PreviewFrame 4 turns selection back on and
 * opens the editor on it.
 */
public final class MediaClickTask implements Function0 {
    public final FaceGalleryFragment fragment;
    public final int position;
    public final ImageView view;
    public final Media media;
    public final int kind;

    public MediaClickTask(FaceGalleryFragment fragment, int position, ImageView view, Media media, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SimpleFaceGalleryPresenter presenter = this.fragment.getPresenter();
        CoroutineScope scope = PresenterScopeKt.getPresenterScope(presenter);
        CoroutineLauncher2.launch(scope, null, null, new LoadFacesCoroutine(presenter, null, 0), 3);
        CoroutineLauncher2.launch(scope, presenter.dispatchers.background, null,
                new ContinuationWorker(presenter, this.media, (Continuation) null, 15), 2);
        return Unit.INSTANCE;
    }
}
