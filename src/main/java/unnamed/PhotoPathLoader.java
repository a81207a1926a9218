package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Media loads of the gallery picker, run in the view model's scope; kind picks the job: 9 the
 * contents of one album (GalleryViewModel.loadAlbum), 10 the grid of a source filter
 * (GalleryViewModel.loadMedia). The query runs on the IO dispatcher, the result is shown on the main
 * thread. 8 copies a camera shot picked in the gallery picker (MediaPickResultHandler, with
 * key_camera_save_to_roll on) into the camera roll on the IO dispatcher; first is the graph, second the path.
 * 0 (the constructor without a kind) is GalleryPickerFragment's face path: first the fragment,
 * second the path, third the mime type. 5 is an effect tool's render job (BaseEffectPresenter.emitPreview
 * starts it with the first preview): first the presenter. Other kinds (3, 17, 25, 26) are not written yet.
 */
public final class PhotoPathLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public int label;

    public PhotoPathLoader(Object first, Continuation completion, int kind) {
        this(first, null, null, completion, kind);
    }

    public PhotoPathLoader(Object first, Object second, Continuation completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public PhotoPathLoader(Object first, Object second, Object third, Continuation completion) {
        this(first, second, third, completion, 0);
    }

    public PhotoPathLoader(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PhotoPathLoader(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PhotoPathLoader) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 0) {
            GalleryPickerFragment fragment = (GalleryPickerFragment) this.first;
            String path = (String) this.second;
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ShapeRenderer faceFinder = ModeDispatcher2.getLazyInstance().shapeRenderer;
                    com.bumptech.glide.RequestManager loader = fragment.getMediaLoader();
                    this.label = 1;
                    // Faces are looked for on a copy of about 512 px, off the main thread; an image
                    // that can't be decoded counts as one without faces.
                    result = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> {
                        android.graphics.Bitmap bitmap;
                        com.bumptech.glide.request.FutureTarget<android.graphics.Bitmap> target =
                                loader.asBitmap().load(path).disallowHardwareConfig().submit(512, 512);
                        try {
                            android.graphics.Bitmap loaded = target.get();
                            bitmap = loaded.copy(loaded.getConfig(), false);
                        } catch (Exception e) {
                            return null;
                        } finally {
                            loader.clear(target);
                        }
                        return faceFinder.findLargestFace(bitmap, continuation);
                    }, this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // The largest face and all faces found; without a face the box is the whole image.
            kotlin.Pair found = (kotlin.Pair) result;
            FaceRect face = found != null ? (FaceRect) found.getFirst() : null;
            float[] box = face != null ? GeometryUtil.faceRectToFloats(face) : new float[]{0.0f, 0.0f, 1.0f, 1.0f};
            int faceCount = found != null ? ((Object[]) found.getSecond()).length : 0;
            fragment.returnPickedMedia(path, (String) this.third, box, faceCount);
            return Unit.INSTANCE;
        }
        if (this.kind == 5) {
            BaseEffectPresenter presenter = (BaseEffectPresenter) this.first;
            ResultKt.throwOnFailure(result);
            int step = this.label;
            if (step > 2) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Each batch of previews the tool sends is rendered in turn until the job is cancelled:
            // the last preview of a batch is run over the tool's bitmap, kept as previewBitmap (the
            // tool's result takes it) and shown on the main dispatcher (FilterRenderLambda 2).
            while (true) {
                if (step == 1) {
                    PreviewEvent event = null;
                    for (Object item : ((ItemListHolder) result).items) {
                        if (item instanceof PreviewEvent) {
                            event = (PreviewEvent) item;
                        }
                    }
                    if (event != null) {
                        EffectRunner runner = new EffectRunner(presenter.context, event.preview);
                        runner.input = presenter.currentBitmap;
                        runner.run();
                        presenter.previewBitmap = (android.graphics.Bitmap) runner.result;
                        this.label = 2;
                        result = BuildersKt.withContext(presenter.paramsCopy.primaryDispatcher, new FilterRenderLambda(presenter, null, 2), this);
                        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                    }
                }
                this.label = 1;
                result = presenter.eventChannel.receive(this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                step = 1;
            }
        }
        if (this.kind == 8) {
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    GalleryExporter exporter = new GalleryExporter(((AnalyticsEvents) this.first).components.getContext());
                    String path = (String) this.second;
                    this.label = 1;
                    // The shot itself is kept (it is the picked media): mask 2 only leaves the duration at 0.
                    result = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            (scope, continuation) -> GalleryExporter.exportToGallery(exporter, path, 0, false, 2), this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
        if (this.kind != 9 && this.kind != 10) {
            throw new IllegalStateException("PhotoPathLoader kind " + this.kind + " is not written");
        }
        GalleryViewModel viewModel = (GalleryViewModel) (this.kind == 9 ? this.first : this.second);
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Function2 query;
                if (this.kind == 9) {
                    AlbumSelection selection = (AlbumSelection) this.second;
                    // A device folder lists its own media; a suggested album the media of its category.
                    query = (scope, continuation) -> selection instanceof BucketSelection
                            ? viewModel.filterMedia(viewModel.getMediaStore().queryAll(((BucketSelection) selection).bucket.id))
                            : viewModel.queryMedia(selection.album.category, -1);
                } else {
                    MediaCategory category = (MediaCategory) this.first;
                    query = (scope, continuation) -> viewModel.queryMedia(category, -1);
                }
                this.label = 1;
                result = BuildersKt.withContext(viewModel.getAlbumStore().config, query, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List media = (List) result;
        if (this.kind == 9) {
            // The album's grid (MediaGridAdapter, three columns, no month headers) takes the media themselves.
            viewModel.albumsLoadingFlow.setValue(media);
            viewModel.albumErrorFlow.setValue(Boolean.TRUE);
        } else {
            viewModel.onMediaLoaded(media);
        }
        return Unit.INSTANCE;
    }
}
