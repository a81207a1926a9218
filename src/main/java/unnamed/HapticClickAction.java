/*
 * Click handler for FaceGalleryFragment2 that takes the clicked View. Action 0 asks the fragment
 * to request photo permissions. Any other action gives haptic feedback and records a
 * FACE_GALLERY_EVENT through EventDispatch. Each call returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HapticClickAction implements Function1 {
    public final int action;
    public final FaceGalleryFragment2 fragment;

    public HapticClickAction(FaceGalleryFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        FaceGalleryFragment2 faceGalleryFragment2 = this.fragment;
        View view = (View) obj;
        switch (i) {
            case 0:
                ProtoCodec pool = FaceGalleryFragment2.POOL;
                // getClass() here only forces a NullPointerException when the view is null.
                view.getClass();
                faceGalleryFragment2.requestPhotoPermissions();
                break;
            // Kind 1 (built by no file) moved to unbuiltkinds/HapticClickActionUnbuiltKinds.java.
            default:
                ProtoCodec pool3 = FaceGalleryFragment2.POOL;
                view.getClass();
                view.performHapticFeedback(1, 2);
                // These getClass() calls act only as null checks on the presenter and router;
                // neither is used otherwise.
                faceGalleryFragment2.getPresenter8().getClass();
                faceGalleryFragment2.router.getClass();
                EventDispatch tracker = EventDispatch.INSTANCE;
                EventDispatch.track(AnalyticsEvent.FACE_GALLERY_EVENT);
                break;
        }
        return Unit.INSTANCE;
    }
}
