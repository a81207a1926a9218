package unnamed;

import androidx.core.graphics.drawable.DrawableKt;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.PresenterScopeKt;

/**
 * kind 0 serves FaceGalleryFragment, 1 the feed, any other FaceGalleryFragment2; extra is an
 * ImageView or a GalleryTab to match.
 */
public final class FaceGalleryAction implements Function0 {
    public final Media media;
    public final ResumableMvpFragment owner;
    public final int index;
    public final Object extra;
    public final int kind;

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
            // Kind 0 (FaceGalleryFragment) and the other kinds (FaceGalleryFragment2), with the constructor that
            // builds them, stand in unbuiltkinds/FaceGalleryActionUnbuiltKinds.
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }

    }

}
