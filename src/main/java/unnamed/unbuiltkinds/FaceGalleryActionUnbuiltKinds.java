package unnamed.unbuiltkinds;

import androidx.core.graphics.drawable.DrawableKt;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;

import kotlin.Unit;

import moxy.PresenterScopeKt;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FaceGalleryAction (see README: unbuilt kinds): kind 0
 * (the media tap of a gallery fragment whose presenter is FaceGalleryPresenter), which no file
 * builds, needs what stands nowhere under any name: FaceGalleryFragment.getPresenter4 and
 * lastCaptureTime (FaceGalleryFragment2.kt keeps lastCaptureTime private and taps through its own
 * lambda), p3a, PurchaseManager2.b.
 * The 5-argument constructor and the default branch stay in the hub, since
 * FaceGalleryFragment.onMediaClick builds kind 2 (under the older name MediaClickTask). The
 * constructor stays here too, for kind 0. Left out of the build.
 */
final class FaceGalleryActionUnbuiltKinds {
    public final Media media;
    public final ResumableMvpFragment owner;
    public final int index;
    public final Object extra;
    public final int kind;

    /**
     * owner and imageView must match the cast that kind selects in invoke.
     */
    FaceGalleryActionUnbuiltKinds(ResumableMvpFragment faceGalleryFragment, int index, ImageView imageView, Media media, int kind) {
        this.kind = kind;
        this.owner = faceGalleryFragment;
        this.index = index;
        this.extra = imageView;
        this.media = media;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FaceGalleryFragment faceGalleryFragment = (FaceGalleryFragment) this.owner;
                // The editor is told the media did not come from the camera.
                EditorArgs editorArgs = (EditorArgs) faceGalleryFragment.faceRepository.get(new EditorArgs());
                Boolean bool = Boolean.FALSE;
                editorArgs.params.put("from_camera", bool);
                View view = faceGalleryFragment.getView();
                if (view != null) {
                    // Haptic feedback only when the fragment still has a view.
                    view.performHapticFeedback(1, 2);
                }
                MediaGalleryAdapter mediaGalleryAdapter = faceGalleryFragment.adapter;
                if (mediaGalleryAdapter != null) {
                    // Records the tapped index in the adapter before the editor opens.
                    mediaGalleryAdapter.lastViewType = this.index;
                }
                Bitmap bitmap = null;
                // A failure to read the drawable is recorded and the bitmap stays null; d still
                // receives that null.
                try {
                    Drawable drawable = ((ImageView) this.extra).getDrawable();
                    bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                ((LruBitmapCache) faceGalleryFragment.analytics).put(bitmap, "gallery");
                FaceGalleryPresenter presenter4 = faceGalleryFragment.getPresenter4();
                long captureTime = faceGalleryFragment.lastCaptureTime;
                presenter4.getClass();
                MultiTaskRunnerUnbuiltKinds taskRunner = new MultiTaskRunnerUnbuiltKinds(presenter4, this.media, captureTime);
                p3a eventBus = presenter4.i;
                SwitchLambda lambda = new SwitchLambda(17, presenter4, taskRunner);
                ((PurchaseManager2) eventBus).b(lambda);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
