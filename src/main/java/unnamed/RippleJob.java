package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Locale;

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
 * it (GalleryViewModel.loadAlbumsIfNeeded); 12 is HairColorPresenter.reportFailure's failure on the
 * main dispatcher: the progress stops and the editor shows the remote processing error with the code
 * in its details (as EditorToolPage.showError for the smooth tool). Other kinds (8, 13, 22, 27) are
 * not written yet.
 */
public final class RippleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    /** The failure code of kind 12. */
    public final int code;
    public int label;

    public RippleJob(Object owner, Continuation completion, int kind) {
        this(owner, 0, completion, kind);
    }

    public RippleJob(Object owner, int code, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RippleJob(this.owner, this.code, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RippleJob) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 12) {
            ResultKt.throwOnFailure(result);
            HairColorPresenter presenter = (HairColorPresenter) this.owner;
            ConcealToolBinding binding = presenter.view.getConcealBinding();
            binding.progressView.cancelAnimation();
            binding.progressView.setVisibility(View.GONE);
            binding.block.setVisibility(View.GONE);
            Context context = presenter.context;
            ((MediaEditView) presenter.host).showStatus(new StatusMessage(context.getString(StringResources2.error_remote_mask_processing_problem),
                    String.format(Locale.US, context.getString(StringResources2.error_remote_mask_processing_problem_details), String.valueOf(this.code)), 0));
            return Unit.INSTANCE;
        }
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
