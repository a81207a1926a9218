package unnamed;

import androidx.core.graphics.drawable.DrawableKt;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.PresenterScopeKt;

/**
 * kind 1 serves the feed, any other (2) FaceGalleryFragment's media tap; extra is an ImageView or a
 * GalleryTab to match.
 */
public final class FaceGalleryAction implements Function0 {
    public final Media media;
    public final ResumableMvpFragment owner;
    public final int index;
    public final Object extra;
    public final int kind;

    /**
     * owner and imageView must match the cast that kind selects in invoke.
     */
    public FaceGalleryAction(ResumableMvpFragment faceGalleryFragment, int index, ImageView imageView, Media media, int kind) {
        this.kind = kind;
        this.owner = faceGalleryFragment;
        this.index = index;
        this.extra = imageView;
        this.media = media;
    }

    /**
     * Always kind 1; extra holds the GalleryTab.
     */
    public FaceGalleryAction(FeedFragment2 feedFragment, int index, Media media, GalleryTab galleryTab) {
        this.kind = 1;
        this.owner = feedFragment;
        this.index = index;
        this.media = media;
        this.extra = galleryTab;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 1:
                FeedFragment2 feedFragment2 = (FeedFragment2) this.owner;
                GalleryTab galleryTab = (GalleryTab) this.extra;
                ArrayList references = feedFragment2.pendingMedia;
                // Collects only live views, dropping weak references already cleared.
                ArrayList views = new ArrayList();
                Iterator referenceIterator = references.iterator();
                while (referenceIterator.hasNext()) {
                    View view2 = (View) ((WeakReference) referenceIterator.next()).get();
                    if (view2 != null) {
                        views.add(view2);
                    }
                }
                obj = null;
                Iterator viewIterator = views.iterator();
                // Takes the first view tagged with FeedFeature.Gallery; later matches are ignored.
                while (viewIterator.hasNext()) {
                    View candidate = (View) viewIterator.next();
                    if (CommonUtils.hasTagOfClass(candidate, FeedFeature.Gallery.class)) {
                        obj = candidate;
                        break;
                    }
                }
                // If that view is not a GalleryFeedWidget, nothing is added.
                View view3 = obj instanceof GalleryFeedWidget ? (View) obj : null;
                GalleryFeedWidget widget = (GalleryFeedWidget) view3;
                if (widget != null) {
                    widget.addMedia(this.index, this.media, galleryTab);
                }
                return Unit.INSTANCE;
            // Kind 0 (FaceGalleryFragment2's media tap, built by no file) stands in
            // unbuiltkinds/FaceGalleryActionUnbuiltKinds.
            default:
                FaceGalleryFragment faceGalleryFragment2 = (FaceGalleryFragment) this.owner;
                EditorArgs editorArgs2 = (EditorArgs) faceGalleryFragment2.faceRepository.get(new EditorArgs());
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
                SimpleFaceGalleryPresenter presenter8 = faceGalleryFragment2.getPresenter();
                presenter8.getClass();
                presenter8.analytics.track(new TrackingEvent("gallery"));
                // Stored before logging so the checks below read the same media.
                presenter8.selectedMedia = this.media;
                String message = "Face Video Gallery: Selected media: [media = " + this.media + "]";
                AppLogger.a();
                AppLogger.logger.p(4, message);
                Media selected = presenter8.selectedMedia;
                // Null here only when this.media was null; then nothing else happens.
                if (selected != null) {
                    if (MediaFilter.isImage(selected)) {
                        // Media with more than one face goes to the view's face chooser; otherwise work
                        // starts at once.
                        if (selected.getFacesCount() > 1) {
                            ((PhotoSelectionView) presenter8.getViewState()).showMedia(selected);
                        } else {
                            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter8), null, null, new ContinuationWorker(presenter8, selected, null, 15), 3);
                        }
                    } else {
                        // Media that is no image runs on the presenter scope through a
                        // separate action.
                        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter8), null, null,
                                new SuspendTaskLambda(presenter8, selected, null, 12), 3);
                    }
                }
                return Unit.INSTANCE;
        }

    }

}
