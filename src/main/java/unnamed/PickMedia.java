package unnamed;

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A face gallery button pressed (FaceGalleryPickerClick, GalleryClickListener), run in the
 * presenter's scope; mode picks the screen's answer: 1 the system camera and 4 the live camera (the
 * view asks for the camera permission first, then calls openCamera / openLiveCamera), 2 the demo
 * photos sheet, 3 the system gallery picker.
 */
public final class PickMedia extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceGalleryPresenter presenter;
    public final int mode;

    public PickMedia(FaceGalleryPresenter presenter, Continuation completion, int mode) {
        super(2, completion);
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PickMedia(this.presenter, completion, this.mode);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PickMedia) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MediaPickerView view = (MediaPickerView) this.presenter.getViewState();
        switch (this.mode) {
            case 1:
                view.showPermissionRationale();
                break;
            case 2:
                view.showGallery();
                break;
            case 3:
                view.notifyDataChanged();
                break;
            default:
                view.closeScreen();
                break;
        }
        return Unit.INSTANCE;
    }
}
