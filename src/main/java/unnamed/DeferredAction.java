/*
 * Defers one of three actions until invoked, chosen by kind, with its inputs held in four untyped
 * slots. Kind 0 launches a coroutine on the presenter, either a popup task or the image-showing
 * block, passing along the photo id and a continuation. Kind 1 decides where a picked gallery file
 * goes based on how many faces were found in it. Any other kind launches a task that hands a
 * bitmap to a callback on the event dispatcher's primary dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class DeferredAction implements Function0 {
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DeferredAction(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final CancellableContinuationImpl callback = (CancellableContinuationImpl) this.fourth;
                final String photoId = (String) this.third;
                final ElreLioPresenter elreLioPresenter = (ElreLioPresenter) this.second;
                final EditSession workRequest = (EditSession) this.first;
                // A locked edit session routes to the popup task on the primary dispatcher instead
                // of showing the image; a null session is treated as unlocked.
                if (workRequest != null && workRequest.locked) {
                    CoroutineLauncher2.launch(elreLioPresenter, elreLioPresenter.dispatchers.primaryDispatcher, null, new SuspendTaskContinuation(new PopupController(elreLioPresenter), elreLioPresenter, photoId, callback, null, 21), 2);
                    return Unit.INSTANCE;
                }
                // The launched block is ElreLioPresenterShowImage.run (a Kotlin suspend method, not a lambda class).
                final ElreLioPresenterShowImage showImage = new ElreLioPresenterShowImage(elreLioPresenter, photoId, callback);
                CoroutineLauncher2.launch(elreLioPresenter, null, null, (Function2) (scope, continuation) -> showImage.run((CoroutineScope) scope, (Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                final String path = (String) this.third;
                final String mimeType = (String) this.fourth;
                final GalleryPickerFragment galleryPickerFragment = (GalleryPickerFragment) this.second;
                final FacePhotoContainer photoContainer = (FacePhotoContainer) this.first;
                // When no face container exists, the media is returned with no face data.
                if (photoContainer == null) {
                    GalleryPickerFragment.returnPickedMediaWithoutFaces(galleryPickerFragment, path, mimeType);
                    return Unit.INSTANCE;
                }
                final int facesCount = photoContainer.facesCount;
                // Several faces send the user to a face chooser, after the step is logged and the
                // mime type and face count are saved on the fragment for later.
                if (facesCount > 1) {
                    galleryPickerFragment.getAnalytics().finishJourneyStep("picker_media", "shown", java.util.Collections.singletonMap("next", "face_chooser"));
                    galleryPickerFragment.lastMimeType = mimeType;
                    galleryPickerFragment.facesCount = photoContainer.facesCount;
                    ((CropScope) galleryPickerFragment.lazyTracker$delegate.getValue()).openDalroRia(path, true, galleryPickerFragment);
                    return Unit.INSTANCE;
                }
                // Zero or one face returns the media directly with the bounding box.
                galleryPickerFragment.returnPickedMedia(path, mimeType, photoContainer.boundingBox, facesCount);
                return Unit.INSTANCE;
            }
            default: {
                // The first slot must be a CoroutineScope, the second an EventDispatcher, the
                // third a Function1 and the fourth a Bitmap.
                CoroutineLauncher2.launch((CoroutineScope) this.first, ((EventDispatcher) this.second).dispatchers.primaryDispatcher, null, new BitmapCallbackTask((Function1) this.third, (Bitmap) this.fourth, null, 19), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
