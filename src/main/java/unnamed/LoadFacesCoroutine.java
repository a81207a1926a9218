package unnamed;

import kotlin.coroutines.Continuation;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moxy.MvpView;

public final class LoadFacesCoroutine extends SuspendBlock implements Function2 {
    public final int mode;
    public final SimpleFaceGalleryPresenter presenter;

    public LoadFacesCoroutine(SimpleFaceGalleryPresenter simpleFaceGalleryPresenter, Continuation continuation2, int i) {
        super(2, continuation2);
        this.mode = i;
        this.presenter = simpleFaceGalleryPresenter;
    }

    @Override // unnamed.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                return new LoadFacesCoroutine(this.presenter, continuation2, 0);
            default:
                return new LoadFacesCoroutine(this.presenter, continuation2, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((LoadFacesCoroutine) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadFacesCoroutine) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object a) {
        switch (this.mode) {
            case 0:
                SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
                ResultCheck.throwOnFailure(a);
                MvpView viewState = this.presenter.getViewState();
                viewState.getClass();
                ((PhotoSelectionView) viewState).setSelectionEnabled(false);
                break;
            default:
                SuspendState suspendState2 = SuspendState.COROUTINE_SUSPENDED;
                ResultCheck.throwOnFailure(a);
                ((PhotoSelectionView) this.presenter.getViewState()).showPhotos(this.presenter.faces);
                break;
        }
        return Unit.INSTANCE;
    }
}
