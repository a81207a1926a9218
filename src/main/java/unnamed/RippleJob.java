package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

/**
 * Jobs launched in a coroutine scope; kind picks the job: 19 loads the gallery picker's album list
 * (the device folders and the suggested albums, GalleryAlbumsLoader 0 on the IO dispatcher) and shows
 * it (GalleryViewModel.loadAlbumsIfNeeded). Other kinds (8, 12, 13, 22, 27) are not written yet.
 */
public final class RippleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public int label;

    public RippleJob(Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RippleJob(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RippleJob) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 19) {
            throw new IllegalStateException("RippleJob kind " + this.kind + " is not written");
        }
        GalleryViewModel viewModel = (GalleryViewModel) this.owner;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = BuildersKt.withContext(viewModel.getAlbumStore().config, new GalleryAlbumsLoader(viewModel, null, 0), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Pair albums = (Pair) result;
        viewModel.allAlbums = (List) albums.getFirst();
        viewModel.suggestedAlbums = (List) albums.getSecond();
        viewModel.albumsResultFlow.setValue(viewModel.buildAlbumItems());
        viewModel.queryLoadingFlow.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
