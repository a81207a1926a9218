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
 * Moved verbatim from unnamed.FaceGalleryAction (session 15 round a, "unbuilt kinds" rule): the
 * (fragment, index, imageView, media, kind) constructor, which no file calls, and the kinds only it
 * builds, whose bodies need what stands nowhere under any name.
 * - 0 (FaceGalleryFragment's media tap): FaceGalleryFragment.getPresenter4 and lastCaptureTime, p3a,
 *   PurchaseManager2.b.
 * - the default (FaceGalleryFragment2's media tap): SourceEvent, MediaChecks, SimpleFaceGalleryView,
 *   SuspendAction, ScopedSuspendAction, the presenter's minified b and i.
 * The project builds FaceGalleryAction only through the FeedFragment2 constructor (kind 1). Left out
 * of the build.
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
                MultiTaskRunner taskRunner = new MultiTaskRunner(presenter4, this.media, captureTime);
                p3a eventBus = presenter4.i;
                SwitchLambda lambda = new SwitchLambda(17, presenter4, taskRunner);
                ((PurchaseManager2) eventBus).b(lambda);
                return Unit.INSTANCE;
            default:
                FaceGalleryFragment2 faceGalleryFragment2 = (FaceGalleryFragment2) this.owner;
                EditorArgs editorArgs2 = (EditorArgs) faceGalleryFragment2.h.a(new EditorArgs());
                Boolean bool2 = Boolean.FALSE;
                editorArgs2.params.put("from_camera", bool2);
                View view4 = faceGalleryFragment2.getView();
                if (view4 != null) {
                    view4.performHapticFeedback(1, 2);
                }
                MediaGalleryAdapter mediaGalleryAdapter2 = faceGalleryFragment2.adapter;
                if (mediaGalleryAdapter2 != null) {
                    mediaGalleryAdapter2.lastViewType = this.index;
                }
                Bitmap bitmap2;
                try {
                    Drawable drawable2 = ((ImageView) this.extra).getDrawable();
                    bitmap2 = DrawableKt.toBitmap(drawable2, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight(), null);
                } catch (Throwable th2) {
                    FirebaseCrashlytics.getInstance().recordException(th2);
                    bitmap2 = null;
                }
                ((LruBitmapCache) faceGalleryFragment2.analytics).put(bitmap2, "gallery");
                SimpleFaceGalleryPresenter presenter8 = faceGalleryFragment2.getPresenter8();
                presenter8.getClass();
                presenter8.b.c(new SourceEvent("gallery"));
                // Stored before logging so the checks below read the same media.
                presenter8.i = this.media;
                String message = "Face Video Gallery: Selected media: [media = " + this.media + "]";
                AppLogger.a();
                AppLogger.logger.p(4, message);
                Media selected = presenter8.i;
                // Null here only when this.media was null; then nothing else happens.
                if (selected != null) {
                    if (MediaChecks.a(selected)) {
                        // Media with more than one face goes to the view via e; otherwise work
                        // starts at once.
                        if (selected.getFacesCount() > 1) {
                            ((SimpleFaceGalleryView) presenter8.getViewState()).e(selected);
                        } else {
                            CoroutineLauncher2.launch(presenter8, null, null, new SuspendAction(presenter8, selected, null, 15), 3);
                        }
                    } else {
                        // Media failing MediaChecks.a runs on the presenter scope through a
                        // separate action.
                        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter8), null, null,
                                new ScopedSuspendAction(presenter8, selected, null, 12), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
