/*
 * A deferred action run through invoke(), whose kind field chooses one of two paths. The feed path
 * finds a live gallery widget among the feed fragment's weakly held views and inserts the media
 * there. The other path handles a tap on gallery media: it updates editor arguments, plays haptic
 * feedback, records the index, caches a bitmap of the tapped image and tracks the tap. It then
 * gives the media to the presenter, which either shows a face chooser or starts work in its
 * coroutine scope.
 */
package unnamed;

import androidx.core.graphics.drawable.DrawableKt;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.HapticFeedbackConstants;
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
    /**
     * The media item that is handed to the gallery widget on the feed path, and to the presenter
     * on the other path.
     */
    public final Media media;
    /**
     * Cast to FeedFragment2 when kind is 1 and to FaceGalleryFragment otherwise, so the owner's
     * type must agree with the kind the instance was built with.
     */
    public final ResumableMvpFragment owner;
    /**
     * On the feed path this is the insertion position for addMedia; on the other path it is stored
     * as the adapter's lastViewType.
     */
    public final int index;
    /**
     * Cast to GalleryTab on the feed path and to ImageView otherwise.
     */
    public final Object extra;
    public final int kind;

    /**
     * Takes an explicit kind; with any kind other than 1, invoke treats the owner as a
     * FaceGalleryFragment and extra as its tapped ImageView.
     */
    public FaceGalleryAction(ResumableMvpFragment faceGalleryFragment, int index, ImageView imageView, Media media, int kind) {
        this.kind = kind;
        this.owner = faceGalleryFragment;
        this.index = index;
        this.extra = imageView;
        this.media = media;
    }

    /**
     * Always sets kind 1, so invoke takes the feed path.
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
        Object match;
        switch (this.kind) {
            case 1:
                FeedFragment2 feedFragment2 = (FeedFragment2) this.owner;
                GalleryTab galleryTab = (GalleryTab) this.extra;
                // The fragment holds its views through WeakReferences; references whose view has
                // already been collected return null and are dropped in the loop below.
                ArrayList references = feedFragment2.pendingMedia;
                ArrayList views = new ArrayList();
                Iterator referenceIterator = references.iterator();
                while (referenceIterator.hasNext()) {
                    View view = (View) ((WeakReference) referenceIterator.next()).get();
                    if (view != null) {
                        views.add(view);
                    }
                }
                // Stays null when no live view is tagged with FeedFeature.Gallery, including when
                // pendingMedia is empty.
                match = null;
                Iterator viewIterator = views.iterator();
                while (viewIterator.hasNext()) {
                    View candidate = (View) viewIterator.next();
                    // The first tagged view wins, in list order, and the search stops there.
                    if (CommonUtils.hasTagOfClass(candidate, FeedFeature.Gallery.class)) {
                        match = candidate;
                        break;
                    }
                }
                // A tagged view that is not a GalleryFeedWidget is ignored, so in that case
                // nothing is added and the action still returns Unit.
                View galleryView = match instanceof GalleryFeedWidget ? (View) match : null;
                GalleryFeedWidget widget = (GalleryFeedWidget) galleryView;
                if (widget != null) {
                    widget.addMedia(this.index, this.media, galleryTab);
                }
                return Unit.INSTANCE;
            // Kind 0 (FaceGalleryFragment2's media tap, built by no file) stands in
            // unbuiltkinds/FaceGalleryActionUnbuiltKinds.
            default:
                FaceGalleryFragment faceGalleryFragment2 = (FaceGalleryFragment) this.owner;
                // faceRepository.get is given a fresh EditorArgs, and the returned object's params
                // map gets from_camera set to FALSE.
                EditorArgs editorArgs = (EditorArgs) faceGalleryFragment2.faceRepository.get(new EditorArgs());
                Boolean bool2 = Boolean.FALSE;
                editorArgs.params.put("from_camera", bool2);
                View rootView = faceGalleryFragment2.getView();
                // getView() is null once the fragment has no view, and the haptic feedback is then
                // skipped.
                if (rootView != null) {
                    // FLAG_IGNORE_GLOBAL_SETTING asks the system to play the feedback even when
                    // haptics are turned off in the global setting.
                    rootView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                MediaGalleryAdapter adapter = faceGalleryFragment2.adapter;
                // With no adapter the tapped index is simply not recorded.
                if (adapter != null) {
                    adapter.lastViewType = this.index;
                }
                Bitmap bitmap;
                // Any Throwable from the drawable conversion is sent to Crashlytics and leaves
                // bitmap null; for example, a null drawable fails on getIntrinsicWidth. The null
                // bitmap is still passed to the cache below.
                try {
                    Drawable drawable = ((ImageView) this.extra).getDrawable();
                    bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                } catch (Throwable error) {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    bitmap = null;
                }
                ((LruBitmapCache) faceGalleryFragment2.analytics).put(bitmap, "gallery");
                SimpleFaceGalleryPresenter presenter8 = faceGalleryFragment2.getPresenter();
                // getClass() serves only as a null check: a missing presenter throws
                // NullPointerException here, before any tracking is done.
                presenter8.getClass();
                presenter8.analytics.track(new TrackingEvent("gallery"));
                // The media is stored on the presenter first, and the routing below reads it back
                // from that field, not from this.media.
                presenter8.selectedMedia = this.media;
                String message = "Face Video Gallery: Selected media: [media = " + this.media + "]";
                AppLogger.a();
                AppLogger.logger.p(4, message);
                Media selected = presenter8.selectedMedia;
                // When selectedMedia is null, only the tracking and the log line have run.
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
                // Both paths return Unit.INSTANCE, which is the value Function0.invoke gives its
                // callers.
                return Unit.INSTANCE;
        }

    }

}
