/*
 * Runs one of fourteen small jobs for the photo editor, picked by the label each instance is built
 * with; labels 6 and 7 only throw. The jobs push bitmaps and state into presenter views, rebuild
 * the filter picker lists, download single filter images or whole filter packs over HTTP into the
 * app's files directory, and send a photo as a multipart POST. invoke makes a fresh copy through
 * create and runs invokeSuspend on it, and create puts the incoming coroutine scope into receiver
 * for labels 0, 5, 10, 11 and 12. Download and tool jobs report results by launching further
 * coroutines on their owner's dispatcher, and any throwable leaves unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Result;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterPack;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

public final class FilterLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the job in invoke, invokeSuspend and create and never changes after construction.
     * create passes its own case number to the copy and 13 from its default branch, so an
     * out-of-range label such as 20 becomes 13 after invoke and runs the multipart upload in the
     * default branch.
     */
    public final int label;
    /**
     * Holds one of two things: the object the job acts on, as given to the six-argument
     * constructor (a presenter, or a Bitmap for label 8), or, for labels 0, 5, 10, 11 and 12, the
     * CoroutineScope that create stores after building the copy. It is not final because create
     * writes it after the constructor has run.
     */
    public Object receiver;
    /**
     * Holds the job's inputs, whose types depend on label. create and invokeSuspend cast them case
     * by case, so a value of the wrong type fails with ClassCastException when the job is started
     * or run.
     */
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    /**
     * Every branch, default included, does the same thing: it builds a copy through create from
     * the given scope and completion and starts it with Unit as the result, so the copy runs the
     * body, not this instance. Whatever invokeSuspend returns is passed back unchanged: Unit, or
     * the HTTP Response from the upload branch. For labels 6 and 7 create throws first, so no body
     * runs.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int label = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (label) {
            case 0:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FilterLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body for this instance's label to the end in one call. No branch returns the
     * suspension marker, so the caller gets Unit, the Response from the default branch, or an
     * exception. The fields are read into locals first, and the whole switch sits in one try so
     * that any throwable, including a checked IOException from a blocking HTTP call, leaves
     * through sneakyThrow with its original type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final int label = this.label;
            final Object argument3 = this.argument3;
            final Object argument2 = this.argument2;
            final Object argument1 = this.argument1;
            final Object receiver = this.receiver;
            switch (label) {
                case 0:
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows the failure if result is a failed Result. invoke passes Unit, so
                    // this only matters when the body is resumed with an error. Each case except 6
                    // and 7 makes the same check, and label 9 makes it inside updateFilterViews.
                    ResultKt.throwOnFailure(result);
                    BeautyMaskPresenter presenter = (BeautyMaskPresenter) argument1;
                    // The three entries are written into the presenter's shared overlays map
                    // before the preview is hidden and getFrame is called, so they are already in
                    // the map by the time the frame request goes out.
                    HashMap overlays = presenter.overlays;
                    GlHelper.putOverlayEntry(55, overlays, FaceFeature.EYES_RESIZE);
                    GlHelper.putOverlayEntry(75, overlays, FaceFeature.LIPS_HEIGHT);
                    GlHelper.putOverlayEntry(60, overlays, FaceFeature.NOSE_RESIZE);
                    MediaPreviewView view = (MediaPreviewView) presenter.view;
                    view.hidePreview();
                    Result done = (Result) argument2;
                    ToolSelectedLambda toolCallback = (ToolSelectedLambda) argument3;
                    // Passes a CaptureLambda carrying the presenter, the Result, this job's scope
                    // and the tool callback. The job returns as soon as getFrame returns, and any
                    // work on the captured frame is left to that lambda.
                    view.getFrame(new CaptureLambda(presenter, done, coroutineScope, toolCallback, 1));
                    return Unit.INSTANCE;
                case 1:
                    CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Runs with receiver as the presenter from the six-argument constructor; the
                    // scope passed to create is not used by this job.
                    BeautyEditorPresenter presenter2 = (BeautyEditorPresenter) receiver;
                    ((MediaEditView) presenter2.host).hideToolbar();
                    MediaEditView viewState = (MediaEditView) presenter2.host;
                    ShareRequest[] params = (ShareRequest[]) argument1;
                    BaseMask baseMask = (BaseMask) argument2;
                    // The share name is chosen in order: alias, then name, then argument3. With a
                    // null mask the string in argument3 is used. With a mask whose alias is null
                    // and whose name is "Glow", "Glow" is used. argument3 is ignored whenever a
                    // mask is present, even if its name is also null.
                    String requestName = baseMask != null ? baseMask.getAlias() : null;
                    if (requestName == null) {
                        String shareName;
                        if (baseMask != null) {
                            shareName = baseMask.getName();
                        } else {
                            shareName = (String) argument3;
                        }
                        requestName = shareName;
                    }
                    // The third argument reduces to useShowcase || feature == SHOWCASE. With
                    // useShowcase false and the session feature not SHOWCASE it is false; if
                    // either holds it is true. The fourth argument is always true.
                    viewState.shareMedia(params, requestName, !(!presenter2.useShowcase && ((EditSession) presenter2.session).feature != FeatureType.SHOWCASE), true, presenter2.shareLabel);
                    // The view must be set before this job runs. If it is null, the exception is
                    // thrown only after hideToolbar and shareMedia have already run, so those two
                    // calls are not undone.
                    LamaToolView toolView = presenter2.view;
                    if (toolView != null) {
                        toolView.showApplyButton();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                case 2:
                    CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Sends the bitmap to both the thumbnail and the cropped image, then mirrors
                    // the undo and redo counts. The toolbar shows only when undoCount is above
                    // zero, and refreshing is on only for more than one face: faceCount 1 gives
                    // false, 2 gives true.
                    ElreLioPresenter presenter3 = (ElreLioPresenter) receiver;
                    ((MediaEditView) presenter3.getViewState()).showThumbnail((Bitmap) argument1);
                    ((MediaEditView) presenter3.getViewState()).showCropped((Bitmap) argument1);
                    ((MediaEditView) presenter3.getViewState()).setColumns(presenter3.state.undoCount());
                    ((MediaEditView) presenter3.getViewState()).setMaxCount(presenter3.state.redoCount());
                    ((MediaEditView) presenter3.getViewState()).setToolbarVisible(presenter3.state.undoCount() > 0);
                    ((MediaEditView) presenter3.getViewState()).setRefreshing(presenter3.faceCount > 1);
                    ((Function1) argument2).invoke((ElreLioState) argument3);
                    // Runs after the callback has received the new state, so the toolbar is
                    // refreshed from whatever that callback changed.
                    presenter3.refreshToolbar();
                    return Unit.INSTANCE;
                case 3:
                    CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ElreLioSharePresenter presenter4 = (ElreLioSharePresenter) receiver;
                    // argument1 is shown as the original and also passed as the "before" image,
                    // with argument2 and the list completing the before/after previews. Editing is
                    // enabled and the retry control hidden only after both previews are set.
                    Bitmap bitmap1 = (Bitmap) argument1;
                    ((PhotoEditorView) presenter4.getViewState()).showOriginal(bitmap1);
                    ((PhotoEditorView) presenter4.getViewState()).showBeforeAfterPreviews(bitmap1, (Bitmap) argument2, (List) argument3);
                    ((PhotoEditorView) presenter4.getViewState()).enableEditing();
                    ((PhotoEditorView) presenter4.getViewState()).hideRetry();
                    return Unit.INSTANCE;
                case 4:
                    CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    FaceGalleryPresenter presenter5 = (FaceGalleryPresenter) receiver;
                    ((MediaPickerView) presenter5.getViewState()).setLoading(true);
                    Media selectedMedia = (Media) argument1;
                    String path = selectedMedia.getPath();
                    FaceRect faceRect = (FaceRect) argument2;
                    // With no face rect, the bounds cover the whole frame as normalised
                    // coordinates 0, 0, 1, 1.
                    float[] faceBounds = faceRect != null ? GeometryUtil.faceRectToFloats(faceRect) : new float[]{0.0f, 0.0f, 1.0f, 1.0f};
                    FaceRect[] faceRectArr = (FaceRect[]) argument3;
                    // A rect array, when given, overrides the media's stored count: an array of 3
                    // gives 3 even if the media reports 1, and an empty array gives 0.
                    int facesCount = faceRectArr != null ? faceRectArr.length : selectedMedia.getFacesCount();
                    String mimeType = selectedMedia.getMimeType();
                    presenter5.addFace(new FacePhotoContainer(path, false, false, faceBounds, facesCount, mimeType, 4));
                    return Unit.INSTANCE;
                case 5:
                    // receiver is the scope that create stored; it is used below to launch the
                    // follow-up on the main dispatcher.
                    CoroutineScope coroutineScope3 = (CoroutineScope) receiver;
                    CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    String feedImage = ((ViralItem) argument1).getPresentation().getFeedImage();
                    // Loads the feed image on the thread running this job. The result can be null,
                    // and null goes forward unchanged.
                    Bitmap feedBitmap = ImageLoaders.loadBitmap(((ViralItemViewHolder) argument2).itemView.getContext(), feedImage, true);
                    PreviewBinding bind = (PreviewBinding) argument3;
                    View iconView = bind.ivIcon;
                    // Resizing only happens once the icon view has been measured. The bitmap is
                    // resized to fit the larger side, so a 120 by 80 icon gives 120. An unmeasured
                    // icon (zero width or height) gets the bitmap at its loaded size.
                    if (iconView.getMeasuredWidth() > 0 && iconView.getMeasuredHeight() > 0) {
                        if (feedBitmap != null) {
                            feedBitmap = BitmapRegion.resize(feedBitmap, Math.max(iconView.getMeasuredWidth(), iconView.getMeasuredHeight()));
                        } else {
                            feedBitmap = null;
                        }
                    }
                    CoroutineDispatcher mainCoroutineDispatcher = DefaultSettings.DEFAULT_CONFIG;
                    // Binding the bitmap to the icon is moved to a new coroutine on
                    // DefaultSettings.MAIN_DISPATCHER, carrying the possibly resized bitmap and
                    // the binding. The job itself returns at once.
                    CoroutineLauncher2.launch(coroutineScope3, DefaultSettings.MAIN_DISPATCHER, null, new SuspendBranchLambda(feedBitmap, bind, null, 29), 2);
                    return Unit.INSTANCE;
                // labels 6 and 7 (the hair studio's mask recolor, built by no file) stand in
                // unbuiltkinds/FilterLoadCoroutineUnbuiltKinds
                case 6:
                case 7:
                    throw new IllegalStateException("unbuilt kind " + label);
                case 8:
                    // receiver holds the preview bitmap here, not a scope. The image view comes
                    // from the item binding in argument1, and argument2 supplies the mask name to
                    // compare against.
                    ImageView imageView = (ImageView) ((MaskItemBinding) argument1).image;
                    CoroutineSingletons suspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Bitmap previewBitmap = (Bitmap) receiver;
                    // A null bitmap falls through to the default drawable without any tag check. A
                    // non-null bitmap is resized to the larger measured side, for example 96 for a
                    // 96 by 64 view, when the view has been measured.
                    if (previewBitmap != null) {
                        if (imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
                            previewBitmap = BitmapRegion.resize(previewBitmap, Math.max(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()));
                        }
                        // A tag that is not a BaseMask counts as a null name, so the bitmap is
                        // still shown if the item's maskName is also null, because areEqual treats
                        // two nulls as equal.
                        Object tag = imageView.getTag();
                        BaseMask baseMask2 = tag instanceof BaseMask ? (BaseMask) tag : null;
                        // only show the preview if the view still belongs to the same mask
                        if (Intrinsics.areEqual(baseMask2 != null ? baseMask2.getName() : null, ((MaskItem) argument2).maskName)) {
                            imageView.setImageBitmap(previewBitmap);
                        }
                    } else {
                        imageView.setImageResource(DrawableIds3.preview_mask_default);
                    }
                    return Unit.INSTANCE;
                case 9:
                    // Filter picker rebuilding is long enough to live in its own method, which
                    // reads its inputs from the fields.
                    return updateFilterViews(result);
                case 10:
                    // receiver is the scope stored by create. argument1 is the repository that
                    // owns the filter state map and the dispatcher that every callback and
                    // follow-up task is launched on.
                    Function1 filterCallback = (Function1) argument3;
                    CoroutineScope coroutineScope5 = (CoroutineScope) receiver;
                    CoroutineSingletons suspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    FilterPackRepository repository = (FilterPackRepository) argument1;
                    Map<String, Availability> map = repository.filterStates;
                    FilterJsonModel filter = (FilterJsonModel) argument2;
                    // An available filter ends the job at once with callback task kind 0, before
                    // the state map is looked at.
                    if (repository.isFilterAvailable(filter)) {
                        CoroutineLauncher2.launch(coroutineScope5, repository.appScope.primaryDispatcher, null, new FilterCallbackTask(filterCallback, repository, null, 0), 2);
                        return Unit.INSTANCE;
                    }
                    // already requested and nothing failed: no new download
                    if (map.containsKey(filter.getFilter())) {
                        // The scan covers every filter in filterStates, not just this one. With
                        // {A: PROGRESS, B: ERROR}, a new request for A finds B's error and
                        // downloads A again. With {A: PROGRESS} alone, it gets callback kind 1 and
                        // no download.
                        boolean hasError = false;
                        for (Map.Entry<String, Availability> entry : map.entrySet()) {
                            if (entry.getValue() == Availability.ERROR) {
                                hasError = true;
                                break;
                            }
                        }
                        if (!hasError) {
                            CoroutineLauncher2.launch(coroutineScope5, repository.appScope.primaryDispatcher, null, new FilterCallbackTask(filterCallback, repository, null, 1), 2);
                            return Unit.INSTANCE;
                        }
                    }
                    // Announces the download start on the primary dispatcher before the blocking
                    // request below. The file is named after the mnemonic name, while the URL uses
                    // the name and filter fields.
                    CoroutineLauncher2.launch(coroutineScope5, repository.appScope.primaryDispatcher, null, new DownloadStartTask(repository, filter, filterCallback, null, 20), 2);
                    String localPath = repository.context.getFilesDir().toString() + "/packs/" + filter.getMnemonicName() + ".png";
                    File file = new File(localPath);
                    ChannelUtils.logInfo("PackManager", "filename = " + file.getAbsolutePath());
                    String absoluteImageUrl = Strings2.concatAll("https://cdn.example/res/filters/ios_fixed/", filter.getName(), "/", filter.getFilter(), ".png");
                    // Creates the packs directory on first use; mkdirs' result is not checked, so
                    // a failure here shows up later as an exception from the file write.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(absoluteImageUrl);
                    Request request = requestBuilder.build();
                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                    // A new client is built for each download, and execute() blocks the thread
                    // running this job until the response arrives.
                    OkHttpClient client = httpClientBuilder.build();
                    // the download goes to a temporary file that is moved into place when complete
                    String partPath = CommonUtils.concat(file.getPath(), ".part");
                    File partFile = new File(partPath);
                    try {
                        Response httpResponse = client.newCall(request).execute();
                        try {
                            int code = httpResponse.code();
                            ResponseBody body = httpResponse.body();
                            byte[] bytes = body != null ? body.bytes() : null;
                            // Success needs a 2xx status and a non-empty body. A 200 with an empty
                            // body takes the failure branch and is logged as "HTTP 200".
                            if (httpResponse.isSuccessful() && bytes != null && bytes.length != 0) {
                                FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                                try {
                                    // If the write throws, closeFinally closes the stream and the
                                    // error is rethrown; it then passes through the response
                                    // handler below and reaches the catch that deletes the part
                                    // file.
                                    fileOutputStream.write(bytes);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                                // The final file appears only through this rename. If the rename
                                // fails, the IOException goes to the outer catch, which deletes
                                // the part file and reports ERROR, so no half-written file is ever
                                // reported AVAILABLE.
                                if (!partFile.renameTo(file)) {
                                    throw new IOException("Can't move the download to " + file.getPath());
                                }
                                // Reports AVAILABLE with the final file on the primary dispatcher.
                                // The response is closed only after this launch returns.
                                CoroutineLauncher2.launch(coroutineScope5, repository.appScope.primaryDispatcher, null, new PhotoTaskCoroutine(repository, file, Availability.AVAILABLE, filter, filterCallback, null), 2);
                            } else {
                                // The non-success path writes nothing, so there is no part file to
                                // remove. It logs at level 4, sends the URL and status code to
                                // trackTap, and reports ERROR.
                                String failureMessage = "PackManager: " + file.getName() + " download failed: HTTP " + code + " (" + absoluteImageUrl + ")";
                                AppLogger.init();
                                AppLogger.instance.log(4, failureMessage);
                                FilterPackRepository.trackTap(absoluteImageUrl, "HTTP " + code);
                                CoroutineLauncher2.launch(coroutineScope5, repository.appScope.primaryDispatcher, null, new PhotoTaskCoroutine(repository, file, Availability.ERROR, filter, filterCallback, null), 2);
                            }
                        } catch (Throwable t) {
                            // Closes the response whatever went wrong inside, then rethrows so
                            // that Exceptions reach the catch below. Other Throwables go on to the
                            // outer rethrow, and the follow-up task at the end is then not
                            // launched.
                            CloseableKt.closeFinally(httpResponse, t);
                            throw t;
                        }
                        httpResponse.close();
                    } catch (Exception e) {
                        String failureMessage = "PackManager: " + file.getName() + " download failed (" + absoluteImageUrl + ")";
                        AppLogger.init();
                        AppLogger.instance.logWithThrowable(failureMessage, 4, e);
                        String name = e.getClass().getSimpleName();
                        String message = e.getMessage();
                        FilterPackRepository.trackTap(absoluteImageUrl, name + ": " + message);
                        partFile.delete();
                        CoroutineLauncher2.launch(coroutineScope5, repository.appScope.primaryDispatcher, null, new PhotoTaskCoroutine(repository, file, Availability.ERROR, filter, filterCallback, null), 2);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Runs after success, after an HTTP failure and after a caught exception,
                    // always after the availability report has been launched.
                    CoroutineLauncher2.launch(coroutineScope5, repository.appScope.primaryDispatcher, null, new BackgroundTask(repository, filter, null, 17), 2);
                    return Unit.INSTANCE;
                case 11:
                    Function1 packCallback = (Function1) argument3;
                    // receiver is the scope stored by create. packStates is keyed by pack name,
                    // and each value maps that pack's entries to their Availability.
                    CoroutineScope coroutineScope6 = (CoroutineScope) receiver;
                    CoroutineSingletons suspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    EventDispatcher dispatcher = (EventDispatcher) argument1;
                    Map<String, Map<String, Availability>> allPackStates = dispatcher.packStates;
                    FilterPack filterPack = (FilterPack) argument2;
                    // A pack that is already available gets callback task kind 0 and no download,
                    // as with single filters.
                    if (dispatcher.isPackAvailable(filterPack)) {
                        CoroutineLauncher2.launch(coroutineScope6, dispatcher.dispatchers.primaryDispatcher, null, new PackCallbackTask(packCallback, dispatcher, null, 0), 2);
                        return Unit.INSTANCE;
                    }
                    // already requested and nothing failed: no new download
                    if (allPackStates.containsKey(filterPack.getName())) {
                        // Unlike the single-filter path, only this pack's own inner map is scanned
                        // for ERROR. A key present with a null inner map skips both checks and
                        // downloads again.
                        Map<String, Availability> packStates = allPackStates.get(filterPack.getName());
                        if (packStates != null) {
                            boolean packHasError = false;
                            for (Map.Entry<String, Availability> entry : packStates.entrySet()) {
                                if (entry.getValue() == Availability.ERROR) {
                                    packHasError = true;
                                    break;
                                }
                            }
                            if (!packHasError) {
                                CoroutineLauncher2.launch(coroutineScope6, dispatcher.dispatchers.primaryDispatcher, null, new PackCallbackTask(packCallback, dispatcher, null, 1), 2);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Announces the start once for the whole pack, then downloads each image in
                    // turn. Each image is handled on its own: a failure is reported for that image
                    // and the loop moves on.
                    CoroutineLauncher2.launch(coroutineScope6, dispatcher.dispatchers.primaryDispatcher, null, new DownloadStartTask(dispatcher, filterPack, packCallback, null, 24), 2);
                    for (String image : (List<String>) ListUtils.toList((Iterable) filterPack.getImages())) {
                        String filesDir = dispatcher.context.getFilesDir().toString();
                        String packDirectory = filterPack.getPackDirectory();
                        String name = filterPack.getName();
                        String extension = filterPack.getExtension();
                        // Builds the path as
                        // filesDir/packs/<packDirectory>/<name>/<image>.<extension>, so images
                        // from different packs that share a directory still land in separate
                        // folders.
                        String path2 = new StringBuilder().append(filesDir).append("/packs/").append(packDirectory).append("/").append(name).append("/").append(image).append(".").append(extension).toString();
                        File file3 = new File(path2);
                        ChannelUtils.logInfo("PackManager", "filename = " + file3.getAbsolutePath());
                        String packItemUrl = filterPack.getPackItemUrl(image);
                        if (!file3.getParentFile().exists()) {
                            file3.getParentFile().mkdirs();
                        }
                        Request.Builder requestBuilder2 = new Request.Builder();
                        requestBuilder2.url(packItemUrl);
                        Request request2 = requestBuilder2.build();
                        OkHttpClient.Builder httpClientBuilder2 = new OkHttpClient.Builder();
                        OkHttpClient client2 = httpClientBuilder2.build();
                        try {
                            // try-with-resources closes the response on every exit, including the
                            // continue after a success. Unlike the single-filter path, the bytes
                            // go straight into the final file, with no part file.
                            try (Response response = client2.newCall(request2).execute()) {
                            // AVAILABLE depends only on the status code. The file is opened, and
                            // so created or truncated, before the body is checked, and bytes are
                            // written only when a body is present.
                            if (response.isSuccessful()) {
                                try (FileOutputStream fileOutputStream2 = new FileOutputStream(file3)) {
                                    ResponseBody body2 = response.body();
                                    if (body2 != null) {
                                        fileOutputStream2.write(body2.bytes());
                                    }
                                }
                                CoroutineLauncher2.launch(coroutineScope6, dispatcher.dispatchers.primaryDispatcher, null, new PreviewLoadContinuation2(dispatcher, file3, Availability.AVAILABLE, filterPack, image, packCallback, null), 2);
                                continue;
                            }
                            // A non-2xx status leaves any earlier file at this path untouched and
                            // reports ERROR for this image only.
                            CoroutineLauncher2.launch(coroutineScope6, dispatcher.dispatchers.primaryDispatcher, null, new PreviewLoadContinuation2(dispatcher, file3, Availability.ERROR, filterPack, image, packCallback, null), 2);
                            }
                        } catch (Exception imageError) {
                            // Deletes whatever was written for this image before reporting ERROR
                            // and recording the exception. Only Exceptions are caught here; other
                            // Throwables end the whole job.
                            kotlin.io.FilesKt.deleteRecursively(file3);
                            CoroutineLauncher2.launch(coroutineScope6, dispatcher.dispatchers.primaryDispatcher, null, new PreviewLoadContinuation2(dispatcher, file3, Availability.ERROR, filterPack, image, packCallback, null), 2);
                            FirebaseCrashlytics.getInstance().recordException(imageError);
                        }
                    }
                    // Launched once after every image has been tried, however many of them failed.
                    CoroutineLauncher2.launch(coroutineScope6, dispatcher.dispatchers.primaryDispatcher, null, new BackgroundTask(dispatcher, filterPack, null, 18), 2);
                    return Unit.INSTANCE;
                case 12:
                    CoroutineScope coroutineScope7 = (CoroutineScope) receiver;
                    CoroutineSingletons suspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Bitmap bitmap = (Bitmap) argument1;
                    // Both sizes are taken from the bitmap, for example 1080 by 1920, and set
                    // before the follow-up task is launched, so that task sees them. previewSize
                    // and frameSize are separate Size objects with the same dimensions.
                    Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
                    BodyShapeTool bodyShapeTool = (BodyShapeTool) argument2;
                    bodyShapeTool.previewSize = size;
                    ArmPoseState overlayState = bodyShapeTool.overlayState;
                    int width = size.getWidth();
                    int height = size.getHeight();
                    overlayState.frameSize = new Size(width, height);
                    // The follow-up runs on the tool's primary dispatcher and gets the tool and
                    // the callback from argument3.
                    CoroutineLauncher2.launch(coroutineScope7, bodyShapeTool.callbacks.primaryDispatcher, null, new BackgroundTask(bodyShapeTool, (ToolSelectedLambda) argument3, null, 22), 2);
                    return Unit.INSTANCE;
                default:
                    CoroutineSingletons suspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // receiver is the client-owning object passed to the six-argument constructor;
                    // its httpClient sends the request.
                    ColorPalette cerberusApi = (ColorPalette) receiver;
                    String method = (String) argument1;
                    String host = (String) argument2;
                    Bitmap image2 = (Bitmap) argument3;
                    // Each getClass() call throws NullPointerException if its value is null, so a
                    // null client, method, host or image fails here, before any encoding or
                    // network work.
                    cerberusApi.getClass();
                    method.getClass();
                    host.getClass();
                    image2.getClass();
                    Uri.parse(host);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Encodes the whole bitmap as JPEG at quality 100 in memory, so the request
                    // body holds the full encoded image.
                    image2.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    MultipartBody.Builder hairTaskFactory = new MultipartBody.Builder();
                    hairTaskFactory.setType(MultipartBody.FORM);
                    RequestBody.Companion requestBodyFactory = RequestBody.Companion;
                    MediaType.Companion regex = MediaType.Companion;
                    MediaType mediaType2 = null;
                    try {
                        mediaType2 = MediaType.parse("image/*");
                    } catch (IllegalArgumentException ignored) {
                        // unparsable type: the part is sent without a media type
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    byteArray.getClass();
                    // Sends the image as a single form field named "photo" with file name
                    // "image.jpg". mediaType2 stays null if the type cannot be parsed.
                    hairTaskFactory.addFormDataPart("photo", "image.jpg", RequestBody.create(byteArray, mediaType2));
                    MultipartBody requestBody = hairTaskFactory.build();
                    // HttpUrl.get throws IllegalArgumentException unless host is a well-formed
                    // http or https URL.
                    HttpUrl.Builder httpUrlBuilder = HttpUrl.get(host).newBuilder();
                    HttpUrl.Builder hairHttpBuilder = httpUrlBuilder.build().newBuilder();
                    // addPathSegments splits method on '/' and appends the parts to the host's
                    // path. A trailing empty segment is replaced, so a host path of /api/ with a
                    // method of v1/hair becomes /api/v1/hair.
                    hairHttpBuilder.addPathSegments(method);
                    HttpUrl hairRequestUrl = hairHttpBuilder.build();
                    Request.Builder requestBuilder3 = new Request.Builder();
                    requestBuilder3.url(hairRequestUrl);
                    requestBuilder3.header("Connection", "Keep-Alive");
                    requestBuilder3.header("Keep-Alive", "timeout=60, max=100");
                    // The connection headers are set first, and addCommonHeaders adds its headers
                    // after them before the method and body are attached.
                    cerberusApi.addCommonHeaders(requestBuilder3);
                    requestBuilder3.method("POST", requestBody);
                    Request hairHttpRequest = requestBuilder3.build();
                    OkHttpClient httpClient = cerberusApi.httpClient;
                    httpClient.getClass();
                    // Blocks until the server answers and returns the Response unread and
                    // unclosed, so whoever receives it must close it. Network failures leave
                    // through the outer catch as IOException.
                    return httpClient.newCall(hairHttpRequest).execute();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only tells the compiler that the statement
            // cannot complete.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the filter strip and the category strip of the filters panel for label 9. receiver is
     * the presenter, argument1 the filter models, argument2 the current selection or null, and
     * argument3 a map from filter id to Availability or null. It refreshes the presenter's bitmap
     * cache and adapter list, builds one ImageItem per model in list order, installs new adapters,
     * points each category at its first matching item, and ends by tracking new filters.
     */
    @SuppressWarnings("unchecked")
    private final Object updateFilterViews(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FiltersPresenter presenter = (FiltersPresenter) this.receiver;
        ArrayList adapterItems = presenter.adapterItems;
        FilterPackRepository filterRepository = presenter.filterSource;
        // The presenter's cached bitmaps are replaced only when the repository has some. An empty
        // repository list keeps the previous bitmaps, so thumbnails from an earlier call stay in
        // place.
        if (!filterRepository.filteredBitmaps.isEmpty()) {
            presenter.selectedFilters.clear();
            presenter.selectedFilters.addAll(filterRepository.filteredBitmaps);
        }
        // The shared adapter list is emptied before the items are rebuilt, so nothing from an
        // earlier call survives. An empty model list leaves it empty.
        adapterItems.clear();
        List models = (List) this.argument1;
        FilterSelection selection = (FilterSelection) this.argument2;
        Map statuses = (Map) this.argument3;
        ArrayList selected = presenter.selectedFilters;
        Object items;
        if (models.isEmpty()) {
            items = EmptyList.INSTANCE;
        } else {
            ArrayList arrayList = new ArrayList();
            Iterator it = models.iterator();
            int index = 0;
            while (it.hasNext()) {
                int nextIndex = index + 1;
                // Stops the build if the item counter has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                FilterJsonModel model = (FilterJsonModel) it.next();
                // Maps the mnemonic name to a display name. Names missing from the table fall back
                // to the mnemonic itself, so "LU1" shows as "Choco" and an unknown "XYZ9" shows as
                // "XYZ9".
                String mappedName = (String) MapFactory.of(new Pair("LU1", "Choco"), new Pair("NL3", "Teal"), new Pair("RR1", "Studio"), new Pair("LU6", "Warm"), new Pair("WA3", "Cinematic"), new Pair("filter5", "Sepia"), new Pair("BW7", "Vintage"), new Pair("MN6", "Indie"), new Pair("PO2", "Memory"), new Pair("SR8", "Dark"), new Pair("LU10", "Moon"), new Pair("WQ3", "Edgy"), new Pair("PR9", "Sky"), new Pair("PO5", "Picnic"), new Pair("WQ7", "Contrast"), new Pair("NL2", "Soft 1"), new Pair("WQ1", "Soft 2"), new Pair("FL1", "Soft 3"), new Pair("filter2", "Soft 4"), new Pair("filter54", "Soft 5"), new Pair("RR8", "B/W 1"), new Pair("RR4", "B/W 2"), new Pair("WQ10", "B/W 3"), new Pair("BW2", "B/W 4"), new Pair("RR2", "B/W 5"), new Pair("filter1", "Retro 1"), new Pair("filter3", "Retro 2"), new Pair("filter4", "Retro 3"), new Pair("NL8", "Retro 4"), new Pair("WA1", "Retro 5"), new Pair("WA4", "Retro 6"), new Pair("NL9", "Retro 7"), new Pair("LU3", "Edgy 1"), new Pair("MN7", "Edgy 2"), new Pair("LU4", "Edgy 3"), new Pair("LU2", "Edgy 4"), new Pair("LU5", "Film 1"), new Pair("FM10", "Film 2"), new Pair("WA6", "Film 3"), new Pair("FE8", "Film 4"), new Pair("filter47", "Film 5"), new Pair("filter30", "Neutral 1"), new Pair("filter32", "Neutral 2"), new Pair("filter49", "Neutral 3"), new Pair("filter55", "Neutral 4"), new Pair("filter56", "Neutral 5"), new Pair("filter6", "Neutral 6"), new Pair("filter7", "Neutral 7"), new Pair("filter25", "Polaroid 1"), new Pair("filter26", "Polaroid 2"), new Pair("filter27", "Polaroid 3"), new Pair("filter28", "Polaroid 4"), new Pair("filter29", "Polaroid 5"), new Pair("filter8", "Polaroid 6"), new Pair("filter9", "Polaroid 7"), new Pair("filter10", "Polaroid 8"), new Pair("filter11", "Polaroid 9"), new Pair("filter13", "Polaroid 10"), new Pair("filter14", "Polaroid 11"), new Pair("filter22", "Polaroid 12"), new Pair("filter23", "Polaroid 13"), new Pair("filter31", "Polaroid 14"), new Pair("filter33", "Polaroid 15"), new Pair("filter34", "Polaroid 16"), new Pair("filter41", "Polaroid 17"), new Pair("filter42", "Polaroid 18"), new Pair("filter43", "Polaroid 19"), new Pair("filter44", "Polaroid 20"), new Pair("filter45", "Polaroid 21"), new Pair("filter46", "Polaroid 22"), new Pair("filter48", "Polaroid 23"), new Pair("filter53", "Polaroid 24"), new Pair("filter35", "Sunny 1"), new Pair("filter36", "Sunny 2"), new Pair("filter37", "Sunny 3"), new Pair("filter38", "Sunny 4"), new Pair("filter39", "Sunny 5"), new Pair("filter40", "Sunny 6"), new Pair("filter50", "Sunny 7"), new Pair("filter51", "Sunny 8"), new Pair("LU7", "Other 1"), new Pair("SR2", "Other 2"), new Pair("PR5", "Other 3"), new Pair("WQ5", "Other 4"), new Pair("FL3", "Other 5"), new Pair("filter52", "Other 6"), new Pair("filter57", "Other 7")).get(model.getMnemonicName());
                String displayName = mappedName == null ? model.getMnemonicName() : mappedName;
                Locale locale = Locale.US;
                // Locale.US keeps lower-casing the same on every device locale, so "LU1" always
                // gives "lut_preview_lu1".
                String previewName = "lut_preview_" + model.getMnemonicName().toLowerCase(locale);
                String filter = model.getFilter();
                String mnemonicName = model.getMnemonicName();
                // Marks the item as subscription-only only when the model needs a subscription and
                // the presenter is not locked.
                boolean z = model.getSubscription() && !presenter.isLocked;
                String visibleName = model.getVisibleName();
                // With no selection the visible name is compared with null, so only a model whose
                // visible name is null would count as selected.
                boolean isSelected = Intrinsics.areEqual(visibleName, selection != null ? selection.name : null);

                // Progress and error status are looked up by the model's filter id, not its
                // mnemonic name. A null status map makes both flags false.
                boolean inProgress = (statuses != null ? (Availability) statuses.get(model.getFilter()) : null) == Availability.PROGRESS;

                boolean failed = (statuses != null ? (Availability) statuses.get(model.getFilter()) : null) == Availability.ERROR;

                Integer colorValue = (Integer) MapFactory.of(
                        new Pair("LU1", Color.parseColor("#8E6549")),
                        new Pair("NL3", Color.parseColor("#D74F4D")),
                        new Pair("RR1", Color.parseColor("#636363")),
                        new Pair("LU6", Color.parseColor("#C46641")),
                        new Pair("WA3", Color.parseColor("#377F84")),
                        new Pair("filter5", Color.parseColor("#978161")),
                        new Pair("BW7", Color.parseColor("#5F7D72")),
                        new Pair("MN6", Color.parseColor("#CD537C")),
                        new Pair("PO2", Color.parseColor("#42538F")),
                        new Pair("SR8", Color.parseColor("#504841")),
                        new Pair("LU10", Color.parseColor("#5C6367")),
                        new Pair("WQ3", Color.parseColor("#6422D4")),
                        new Pair("PR9", Color.parseColor("#2F9ECE")),
                        new Pair("PO5", Color.parseColor("#D96755")),
                        new Pair("WQ7", Color.parseColor("#9440AB")),
                        new Pair("NL2", Color.parseColor("#8E7467")),
                        new Pair("WQ1", Color.parseColor("#8E7467")),
                        new Pair("FL1", Color.parseColor("#8E7467")),
                        new Pair("filter2", Color.parseColor("#8E7467")),
                        new Pair("filter54", Color.parseColor("#8E7467")),
                        new Pair("RR8", Color.parseColor("#4B4B4B")),
                        new Pair("RR4", Color.parseColor("#4B4B4B")),
                        new Pair("WQ10", Color.parseColor("#4B4B4B")),
                        new Pair("BW2", Color.parseColor("#4B4B4B")),
                        new Pair("RR2", Color.parseColor("#4B4B4B")),
                        new Pair("filter1", Color.parseColor("#5F7D72")),
                        new Pair("filter3", Color.parseColor("#5F7D72")),
                        new Pair("filter4", Color.parseColor("#5F7D72")),
                        new Pair("NL8", Color.parseColor("#5F7D72")),
                        new Pair("WA1", Color.parseColor("#5F7D72")),
                        new Pair("WA4", Color.parseColor("#5F7D72")),
                        new Pair("NL9", Color.parseColor("#5F7D72")),
                        new Pair("LU3", Color.parseColor("#006EC7")),
                        new Pair("MN7", Color.parseColor("#006EC7")),
                        new Pair("LU4", Color.parseColor("#006EC7")),
                        new Pair("LU2", Color.parseColor("#006EC7")),
                        new Pair("LU5", Color.parseColor("#738198")),
                        new Pair("FM10", Color.parseColor("#738198")),
                        new Pair("WA6", Color.parseColor("#738198")),
                        new Pair("FE8", Color.parseColor("#738198")),
                        new Pair("filter47", Color.parseColor("#738198")),
                        new Pair("filter30", Color.parseColor("#9A7567")),
                        new Pair("filter32", Color.parseColor("#9A7567")),
                        new Pair("filter49", Color.parseColor("#9A7567")),
                        new Pair("filter55", Color.parseColor("#9A7567")),
                        new Pair("filter56", Color.parseColor("#9A7567")),
                        new Pair("filter6", Color.parseColor("#9A7567")),
                        new Pair("filter7", Color.parseColor("#9A7567")),
                        new Pair("filter25", Color.parseColor("#B757A3")),
                        new Pair("filter26", Color.parseColor("#B757A3")),
                        new Pair("filter27", Color.parseColor("#B757A3")),
                        new Pair("filter28", Color.parseColor("#B757A3")),
                        new Pair("filter29", Color.parseColor("#B757A3")),
                        new Pair("filter8", Color.parseColor("#9257B7")),
                        new Pair("filter9", Color.parseColor("#9257B7")),
                        new Pair("filter10", Color.parseColor("#9257B7")),
                        new Pair("filter11", Color.parseColor("#745FC4")),
                        new Pair("filter13", Color.parseColor("#745FC4")),
                        new Pair("filter14", Color.parseColor("#745FC4")),
                        new Pair("filter22", Color.parseColor("#745FC4")),
                        new Pair("filter23", Color.parseColor("#745FC4")),
                        new Pair("filter31", Color.parseColor("#5777B7")),
                        new Pair("filter33", Color.parseColor("#5777B7")),
                        new Pair("filter34", Color.parseColor("#5777B7")),
                        new Pair("filter41", Color.parseColor("#5798B7")),
                        new Pair("filter42", Color.parseColor("#5798B7")),
                        new Pair("filter43", Color.parseColor("#5798B7")),
                        new Pair("filter44", Color.parseColor("#5798B7")),
                        new Pair("filter45", Color.parseColor("#57B7A5")),
                        new Pair("filter46", Color.parseColor("#57B7A5")),
                        new Pair("filter48", Color.parseColor("#57B7A5")),
                        new Pair("filter53", Color.parseColor("#57B7A5")),
                        new Pair("filter35", Color.parseColor("#CE8F54")),
                        new Pair("filter36", Color.parseColor("#CE8F54")),
                        new Pair("filter37", Color.parseColor("#CE8F54")),
                        new Pair("filter38", Color.parseColor("#CE8F54")),
                        new Pair("filter39", Color.parseColor("#CE8F54")),
                        new Pair("filter40", Color.parseColor("#CE8F54")),
                        new Pair("filter50", Color.parseColor("#CE8F54")),
                        new Pair("filter51", Color.parseColor("#CE8F54")),
                        new Pair("LU7", Color.parseColor("#81748F")),
                        new Pair("SR2", Color.parseColor("#81748F")),
                        new Pair("PR5", Color.parseColor("#81748F")),
                        new Pair("WQ5", Color.parseColor("#81748F")),
                        new Pair("FL3", Color.parseColor("#81748F")),
                        new Pair("filter52", Color.parseColor("#81748F")),
                        new Pair("filter57", Color.parseColor("#81748F"))).get(model.getMnemonicName());
                // Mnemonic names missing from the colour table get the fallback colour #EA4459.
                int color;
                if (colorValue != null) {
                    color = colorValue;
                } else {
                    color = Color.parseColor("#EA4459");
                }

                // Thumbnails are matched to models by position. With 3 cached bitmaps, models 0 to
                // 2 get one each and model 3 onward gets null.
                Bitmap filtered = (!selected.isEmpty() && selected.size() > index) ? (Bitmap) selected.get(index) : null;
                // The position is looked up by the model's name and may be null when the presenter
                // has no entry for it.
                Integer num = (Integer) presenter.filterPositions.get(model.getName());
                // category index derived from the display name
                int categoryIndex;
                // The switch works on the display name, so a mnemonic missing from the name table
                // lands in the default group 10. The bare "Edgy" belongs to group 0, while "Edgy
                // 1" to "Edgy 4" form group 4.
                switch (displayName) {
                    case "Memory":
                    case "Picnic":
                    case "Studio":
                    case "Cinematic":
                    case "Contrast":
                    case "Sky":
                    case "Dark":
                    case "Edgy":
                    case "Moon":
                    case "Teal":
                    case "Warm":
                    case "Choco":
                    case "Indie":
                    case "Sepia":
                    case "Vintage":
                        categoryIndex = 0;
                        break;
                    case "Soft 1":
                    case "Soft 2":
                    case "Soft 3":
                    case "Soft 4":
                    case "Soft 5":
                        categoryIndex = 1;
                        break;
                    case "B/W 1":
                    case "B/W 2":
                    case "B/W 3":
                    case "B/W 4":
                    case "B/W 5":
                        categoryIndex = 2;
                        break;
                    case "Retro 1":
                    case "Retro 2":
                    case "Retro 3":
                    case "Retro 4":
                    case "Retro 5":
                    case "Retro 6":
                    case "Retro 7":
                        categoryIndex = 3;
                        break;
                    case "Edgy 1":
                    case "Edgy 2":
                    case "Edgy 3":
                    case "Edgy 4":
                        categoryIndex = 4;
                        break;
                    case "Film 1":
                    case "Film 2":
                    case "Film 3":
                    case "Film 4":
                    case "Film 5":
                        categoryIndex = 5;
                        break;
                    case "Neutral 1":
                    case "Neutral 2":
                    case "Neutral 3":
                    case "Neutral 4":
                    case "Neutral 5":
                    case "Neutral 6":
                    case "Neutral 7":
                        categoryIndex = 6;
                        break;
                    case "Polaroid 1":
                    case "Polaroid 2":
                    case "Polaroid 3":
                    case "Polaroid 4":
                    case "Polaroid 5":
                    case "Polaroid 6":
                    case "Polaroid 7":
                    case "Polaroid 8":
                    case "Polaroid 9":
                    case "Polaroid 10":
                    case "Polaroid 11":
                    case "Polaroid 12":
                    case "Polaroid 13":
                    case "Polaroid 14":
                    case "Polaroid 15":
                    case "Polaroid 16":
                    case "Polaroid 17":
                    case "Polaroid 18":
                    case "Polaroid 19":
                    case "Polaroid 20":
                    case "Polaroid 21":
                    case "Polaroid 22":
                    case "Polaroid 23":
                    case "Polaroid 24":
                        categoryIndex = 7;
                        break;
                    case "Sunny 1":
                    case "Sunny 2":
                    case "Sunny 3":
                    case "Sunny 4":
                    case "Sunny 5":
                    case "Sunny 6":
                    case "Sunny 7":
                    case "Sunny 8":
                        categoryIndex = 8;
                        break;
                    case "Other 1":
                    case "Other 2":
                    case "Other 3":
                    case "Other 4":
                    case "Other 5":
                    case "Other 6":
                    case "Other 7":
                        categoryIndex = 9;
                        break;
                    default:
                        categoryIndex = 10;
                        break;
                }
                arrayList.add(new ImageItem(index, previewName, filter, mnemonicName, displayName, z, isSelected, inProgress, failed, color, filtered, num, categoryIndex));
                index = nextIndex;
            }
            items = arrayList;
        }
        // Adds the new items in model order, so each item's position in the adapter list equals
        // the index stored in it.
        adapterItems.addAll((Collection) items);
        FaceToolPanel filtersTool = presenter.filtersView;
        if (filtersTool == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersView");
            throw null;
        }
        // Builds the layout manager from the panel's binding field cast to Context. A panel that
        // has not been set up throws an uninitialised-property exception before any view is
        // touched.
        CenteredLinearLayoutManager layoutManager = new CenteredLinearLayoutManager((Context) filtersTool.binding);
        layoutManager.setScrollSpeed(200.0f);
        layoutManager.setScrolling(true);
        RecyclerView recyclerView = filtersTool.getFiltersBinding().fxRecyclerFilters;
        // The adapter gets its own copy of the list, so clearing adapterItems on the next call
        // does not change what the current adapter shows.
        ArrayList arrayList2 = new ArrayList(adapterItems);
        Bitmap bitmap = (Bitmap) filtersTool.bitmap;
        recyclerView.setAdapter(new ThumbnailAdapter(arrayList2, filtersTool, bitmap));
        recyclerView.setLayoutManager(layoutManager);
        // 16 dp is converted to pixels for the spacing between filter thumbnails.
        final int dimenPx = DimensionUtils.dpToPx(16);
        recyclerView.addItemDecoration(new SpacingDecoration(0, 0, dimenPx, false, false));
        ViewAnimations.slideUpAndFadeIn(15, filtersTool.getFiltersBinding().fxContainer, null, null);
        // each category points at the position of its first filter
        Iterator categoryIterator = presenter.categories.iterator();
        // For each category, the scan finds the first adapter item whose maxSize equals the
        // category's type. Items of other types count toward the position, so items typed [0, 0,
        // 1] give position 2 for type 1.
        int categoryCounter = 0;
        while (categoryIterator.hasNext()) {
            int nextIndex2 = categoryCounter + 1;
            if (categoryCounter < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FilterCategory category = (FilterCategory) categoryIterator.next();
            Iterator itemIterator = adapterItems.iterator();
            int firstFilterPosition = 0;
            while (true) {
                if (!itemIterator.hasNext()) {
                    firstFilterPosition = -1;
                    break;
                }
                Object next = itemIterator.next();
                if (!(next instanceof ImageItem)) {
                    next = null;
                }
                ImageItem imageItem = (ImageItem) next;
                if (imageItem != null && imageItem.maxSize == category.type) {
                    break;
                }
                firstFilterPosition++;
            }
            // When no item matches, the scan ends at -1 and the category keeps its previous
            // filterPosition.
            if (firstFilterPosition != -1) {
                category.filterPosition = firstFilterPosition;
            }
            categoryCounter = nextIndex2;
        }
        // filtersView is read and checked again, so the category strip goes on the same panel as
        // long as no other code replaces it while this method runs.
        final FaceToolPanel filtersTool2 = presenter.filtersView;
        if (filtersTool2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersView");
            throw null;
        }
        final List categories = presenter.categories;
        categories.getClass();
        CenteredLinearLayoutManager layoutManager2 = new CenteredLinearLayoutManager((Context) filtersTool2.binding);
        RecyclerView recyclerView2 = filtersTool2.getFiltersBinding().filterCategories;
        // The category adapter gets a copy of the category list, taken after filterPosition has
        // been set on each category, together with the presenter.
        recyclerView2.setAdapter(new MultiTypeAdapter2(new ArrayList((Collection) categories), presenter));
        filtersTool2.getFiltersBinding().filterCategories.setLayoutManager(layoutManager2);
        // Category chips get 24 dp and 16 dp spacing with 0 dp in between those two values,
        // converted to pixels the same way as the filter strip.
        filtersTool2.getFiltersBinding().filterCategories.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(24), DimensionUtils.dpToPx(0), DimensionUtils.dpToPx(16), false, false));
        ViewAnimations.slideUpAndFadeIn(15, filtersTool2.getFiltersBinding().filterCategories, null, null);
        // Runs last, after both strips are populated and animating.
        presenter.trackNewFilters();
        return Unit.INSTANCE;
    }

    /**
     * Builds the copy that invoke runs, keeping the label and arguments. For labels 0, 5, 10, 11
     * and 12, value, the coroutine scope, becomes the copy's receiver. The other labels reuse this
     * instance's receiver and ignore value. Any label not matched becomes 13.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int label = this.label;
        Object argument3 = this.argument3;
        Object argument2 = this.argument2;
        Object argument1 = this.argument1;
        switch (label) {
            case 0: {
                // Uses the five-argument constructor, which leaves receiver null, so the scope
                // must be assigned here before invokeSuspend casts receiver to CoroutineScope.
                FilterLoadCoroutine coroutine = new FilterLoadCoroutine((BeautyMaskPresenter) argument1, (Result) argument2, (ToolSelectedLambda) argument3, completion, 0);
                coroutine.receiver = value;
                return coroutine;
            }
            case 1:
                // Carries the existing presenter in receiver over to the copy; the scope is not
                // kept.
                return new FilterLoadCoroutine((BeautyEditorPresenter) this.receiver, (ShareRequest[]) argument1, (BaseMask) argument2, (String) argument3, completion, 1);
            case 2:
                return new FilterLoadCoroutine((ElreLioPresenter) this.receiver, (Bitmap) argument1, (Function1) argument2, (ElreLioState) argument3, completion, 2);
            case 3:
                return new FilterLoadCoroutine((ElreLioSharePresenter) this.receiver, (Bitmap) argument1, (Bitmap) argument2, (List) argument3, completion, 3);
            case 4:
                return new FilterLoadCoroutine((FaceGalleryPresenter) this.receiver, (Media) argument1, (FaceRect) argument2, (FaceRect[]) argument3, completion, 4);
            case 5: {
                FilterLoadCoroutine coroutine = new FilterLoadCoroutine((ViralItem) argument1, (ViralItemViewHolder) argument2, (PreviewBinding) argument3, completion, 5);
                coroutine.receiver = value;
                return coroutine;
            }
            case 6:
            case 7:
                // Stops these two labels in create, so invoke throws before any body runs.
                throw new IllegalStateException("unbuilt kind " + label);
            case 8:
                // For this label receiver holds the preview bitmap, which the copy keeps as its
                // receiver.
                return new FilterLoadCoroutine((Bitmap) this.receiver, (MaskItemBinding) argument1, (MaskItem) argument2, (PreviewTarget) argument3, completion, 8);
            case 9:
                return new FilterLoadCoroutine((FiltersPresenter) this.receiver, (List) argument1, (FilterSelection) argument2, (Map) argument3, completion, 9);
            case 10: {
                FilterLoadCoroutine coroutine = new FilterLoadCoroutine((FilterPackRepository) argument1, (FilterJsonModel) argument2, (Function1) argument3, completion, 10);
                coroutine.receiver = value;
                return coroutine;
            }
            case 11: {
                FilterLoadCoroutine coroutine = new FilterLoadCoroutine((EventDispatcher) argument1, (FilterPack) argument2, (Function1) argument3, completion, 11);
                coroutine.receiver = value;
                return coroutine;
            }
            case 12: {
                FilterLoadCoroutine coroutine = new FilterLoadCoroutine((Bitmap) argument1, (BodyShapeTool) argument2, (ToolSelectedLambda) argument3, completion, 12);
                coroutine.receiver = value;
                return coroutine;
            }
            default:
                // Sends every unmatched label to 13, which invokeSuspend's default branch handles
                // as the multipart upload.
                return new FilterLoadCoroutine((ColorPalette) this.receiver, (String) argument1, (String) argument2, (Bitmap) argument3, completion, 13);
        }
    }

    /**
     * Used by the labels whose body acts on an existing object: receiver is set here and create
     * copies it unchanged.
     */
    public FilterLoadCoroutine(Object receiver, Object argument1, Object argument2, Object argument3, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    /**
     * Used by the labels whose body needs the caller's scope: receiver stays null until create
     * assigns it, so an instance built this way must go through create before invokeSuspend runs.
     */
    public FilterLoadCoroutine(Object argument1, Object argument2, Object argument3, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    // rethrows any throwable unchanged, also checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler needs no throws
        // clause. The cast is unchecked and erased, so the original throwable, even a checked one,
        // is thrown with its own type.
        throw (T) thrown;
    }
}
