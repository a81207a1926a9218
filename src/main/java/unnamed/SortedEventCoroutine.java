/*
 * Runs short coroutine bodies for photo-editing tools, camera preview setup, analytics logging,
 * navigation cleanup and gallery updates, one body per kind value, all sharing three untyped
 * capture fields. A caller builds an instance with its captures and a kind. invoke calls create to
 * make a fresh copy bound to the given completion and, for kinds that read a scope, to the
 * receiver scope; it then runs invokeSuspend on that copy with Unit. invokeSuspend checks the
 * incoming result with throwOnFailure, casts the captures its kind needs, does its work without
 * suspending and returns Unit. Several bodies pass further work to a new coroutine launched on a
 * primary dispatcher, and any throwable leaves through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;
import android.widget.RelativeLayout;
import androidx.camera.core.SurfaceRequest;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.Media;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single suspend lambda class that serves thirty coroutine bodies, chosen by kind (0 to 28, and
 * 29 in the default branch). The meaning of first, second and third depends on kind. In the kinds
 * whose create sets first, first holds the receiver CoroutineScope. In the others, first is the
 * first captured value. Kinds 0, 4, 5, 6, 9, 10, 11, 25 and 27, which no file builds, reach the
 * default branch of create and invokeSuspend (their bodies stand in unbuiltkinds/).
 */
public final class SortedEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that create and invokeSuspend run. Each named branch of create passes its
     * own kind to the new instance, while the default branch builds kind 29 whatever value reached
     * it.
     */
    public final int kind;
    /**
     * Not final because create assigns the receiver CoroutineScope to it after calling the
     * four-argument constructor, which leaves it null. For three-capture kinds it holds the first
     * capture, such as a Bitmap, a String, a map or a presenter, cast per kind in invokeSuspend.
     */
    public Object first;
    /**
     * Second capture. Its type depends on kind and it is cast in both create and invokeSuspend, so
     * a capture of the wrong type fails with ClassCastException at the first cast reached.
     */
    public final Object second;
    /**
     * Third capture. It is often the callback a body finishes with (a Function0, Function1 or
     * ToolSelectedLambda), but it can also be a SurfaceRequest, an analytics event, a snapshot
     * list or an Integer index.
     */
    public final Object third;

    /**
     * Constructor for kinds that carry three captures. The arity 2 passed to the superclass
     * matches the two arguments of invoke, the scope and the completion.
     */
    public SortedEventCoroutine(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each branch rebuilds the same kind in one of two ways. Kinds whose body reads a
     * CoroutineScope use the four-argument constructor and store the receiver scope in first. The
     * remaining kinds copy all three captures and ignore scope. If a body starts to use the scope,
     * its branch here has to change to the first form, or first will hold the wrong object.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
            case 4:
            case 5:
            case 9:
            case 10:
            case 11:
            case 25:
            case 27:
                // Both create and invokeSuspend throw for these kinds, so an instance of one of
                // them fails as soon as it is started, before any capture is read.
                throw new IllegalStateException("unbuilt kind " + this.kind);
            case 1: {
                // Scope-reading form: the four-argument constructor copies second and third, then
                // first receives the new scope so the body can test isActive or launch follow-up
                // work into it.
                SortedEventCoroutine sortedEventCoroutine2 = new SortedEventCoroutine((AssetRepository) this.second, (Function1) this.third, continuation, 1);
                sortedEventCoroutine2.first = scope;
                return sortedEventCoroutine2;
            }
            case 2:
                // Plain form: all three captures are copied and the scope argument is dropped,
                // because the body for kind 2 never reads a scope.
                return new SortedEventCoroutine((String) this.first, (String) this.second, (FaceRetouchPresenter) this.third, continuation, 2);
            case 3: {
                SortedEventCoroutine sortedEventCoroutine3 = new SortedEventCoroutine((FaceBeautyPresenter2) this.second, (ToolSelectedLambda) this.third, continuation, 3);
                sortedEventCoroutine3.first = scope;
                return sortedEventCoroutine3;
            }
            case 7:
                return new SortedEventCoroutine((LamaToolView) this.first, (Bitmap) this.second, (Bitmap) this.third, continuation, 7);
            case 8: {
                SortedEventCoroutine sortedEventCoroutine5 = new SortedEventCoroutine((MaskItem2) this.second, (BeautyMaskPresenter) this.third, continuation, 8);
                sortedEventCoroutine5.first = scope;
                return sortedEventCoroutine5;
            }
            case 12:
                // The Bitmap in first may be null. The body for kind 12 handles that case, so
                // create copies it without a check.
                return new SortedEventCoroutine((Bitmap) this.first, (BloatToolSession) this.second, (Function0) this.third, continuation, 12);
            case 13: {
                SortedEventCoroutine sortedEventCoroutine9 = new SortedEventCoroutine((BodyShapeTool2) this.second, (ToolSelectedLambda) this.third, continuation, 13);
                sortedEventCoroutine9.first = scope;
                return sortedEventCoroutine9;
            }
            case 14: {
                SortedEventCoroutine sortedEventCoroutine10 = new SortedEventCoroutine((BodyShapeTool2) this.second, (ToolSelectedLambda) this.third, continuation, 14);
                sortedEventCoroutine10.first = scope;
                return sortedEventCoroutine10;
            }
            case 15: {
                SortedEventCoroutine sortedEventCoroutine11 = new SortedEventCoroutine((ShaderPipeline) this.second, (ToolSelectedLambda) this.third, continuation, 15);
                sortedEventCoroutine11.first = scope;
                return sortedEventCoroutine11;
            }
            case 16:
                return new SortedEventCoroutine((FaceEditPresenter) this.first, (Bitmap) this.second, (ToolSelectedLambda) this.third, continuation, 16);
            case 17:
                return new SortedEventCoroutine((EyebrowsContrastTool) this.first, (Bitmap) this.second, (ToolSelectedLambda) this.third, continuation, 17);
            case 18: {
                // Kind 18 keeps the scope because its fresh-view path hands it to the DataHolder
                // listener along with the fragment and the request.
                SortedEventCoroutine sortedEventCoroutine12 = new SortedEventCoroutine((CameraFragment) this.second, (SurfaceRequest) this.third, continuation, 18);
                sortedEventCoroutine12.first = scope;
                return sortedEventCoroutine12;
            }
            case 19:
                return new SortedEventCoroutine((String) this.first, (String) this.second, (HairColorPresenter) this.third, continuation, 19);
            case 20:
                return new SortedEventCoroutine((FaceColorPresenter) this.first, (Bitmap) this.second, (ToolSelectedLambda) this.third, continuation, 20);
            case 21:
                return new SortedEventCoroutine((androidx.compose.runtime.MutableState) this.first, (androidx.navigation.compose.DialogNavigator) this.second, (SnapshotStateList) this.third, continuation, 21);
            case 22:
                return new SortedEventCoroutine((LinkedHashMap) this.first, (AnalyticsTracker2) this.second, (CancelEvent) this.third, continuation, 22);
            case 23:
                return new SortedEventCoroutine((TreeMap) this.first, (AnalyticsTracker2) this.second, (AnalyticsEvent6) this.third, continuation, 23);
            case 24:
                return new SortedEventCoroutine((String) this.first, (String) this.second, (FaceRetouchPresenter) this.third, continuation, 24);
            case 26:
                return new SortedEventCoroutine((Bitmap) this.first, (ElreLioPresenter) this.second, (FacePhotoContainer) this.third, continuation, 26);
            case 28:
                // The index in third is cast to Integer here and later read through
                // Number.intValue, so a value of another type fails at this cast.
                return new SortedEventCoroutine((PhotoRecord) this.first, (FaceGalleryPresenter) this.second, (Integer) this.third, continuation, 28);
            default: {
                // Every kind not matched by a case above ends here and is rebuilt as kind 29, with
                // second cast to PoseEditor.
                SortedEventCoroutine sortedEventCoroutine13 = new SortedEventCoroutine((PoseEditor) this.second, (ToolSelectedLambda) this.third, continuation, 29);
                sortedEventCoroutine13.first = scope;
                return sortedEventCoroutine13;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each branch does the same thing: casts scope to CoroutineScope, builds a fresh instance
        // through create, and runs its body once with Unit as the prior result. Working on the
        // copy leaves this instance's first unchanged, so the same lambda can be invoked again
        // with another scope. A completion that is not a Continuation, or a scope that is not a
        // CoroutineScope, fails with ClassCastException before any body runs.
        switch (this.kind) {
            case 0:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SortedEventCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The try covers every body, so any throwable, including a checked IOException from
        // reading an asset, leaves through sneakyThrow without being wrapped.
        try {
            switch (this.kind) {
                case 0:
                case 4:
                case 5:
                case 9:
                case 10:
                case 11:
                case 25:
                case 27:
                    throw new IllegalStateException("unbuilt kind " + this.kind);
                case 1: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    AssetRepository assetRepository = (AssetRepository) this.second;
                    List items = assetRepository.items;
                    // The list acts as a cache. When it already has items, the asset is not read
                    // again and only the launch below runs. When it is empty, the asset text is
                    // read whole and the parsed items are appended.
                    if (items.isEmpty()) {
                        InputStream open = assetRepository.context.getAssets().open(assetRepository.assetPath());
                        // getClass acts as a null check on the stream, throwing
                        // NullPointerException before any reader is built.
                        open.getClass();
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                        // The asset is decoded as UTF-8 through a reader with a buffer of 8192
                        // chars.
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        String assetText;
                        try {
                            assetText = kotlin.io.TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable readFailure) {
                            // On a read failure the reader is closed through closeFinally, which
                            // is handed the failure, and the failure is rethrown. The success path
                            // closes the reader on the line after this try.
                            try {
                                throw readFailure;
                            } finally {
                                ResourceUtils2.closeFinally(bufferedReader, readFailure);
                            }
                        }
                        bufferedReader.close();
                        // parse receives the item type and the whole text. Its result is cast to
                        // Collection, so a result of another type throws here and the list stays
                        // empty.
                        items.addAll((Collection) assetRepository.parser.parse(assetRepository.itemType(), assetText));
                    }
                    // If the scope was cancelled while the asset was read, no follow-up coroutine
                    // starts and the callback in third is never called. Any parsed items stay in
                    // the list for the next run.
                    if (CoroutineScopes.isActive(coroutineScope2)) {
                        // ListLoadContinuation gets the callback and the repository and runs on
                        // the repository's primary dispatcher.
                        CoroutineLauncher2.launch(coroutineScope2, assetRepository.dispatchers.primaryDispatcher, null, new ListLoadContinuation((Function1) this.third, assetRepository, (Continuation) null), 2);
                    }
                    break;
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // The converted text and the source string in second are stored together only
                    // when convert returns non-null. A null result leaves both presenter fields at
                    // their earlier values. Kind 24 runs the same steps, and kind 19 does so on a
                    // HairColorPresenter.
                    String convertToString = StringUtils2.convert((String) this.first);
                    String sourceText = (String) this.second;
                    if (convertToString != null) {
                        FaceRetouchPresenter presenter = (FaceRetouchPresenter) this.third;
                        presenter.sourceText = sourceText;
                        presenter.convertedText = convertToString;
                    }
                    break;
                }
                case 3: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    FaceBeautyPresenter2 faceBeautyPresenter2 = (FaceBeautyPresenter2) this.second;
                    kotlin.coroutines.CoroutineContext coroutineContext3 = faceBeautyPresenter2.dispatchers.primaryDispatcher;
                    ToolSelectedLambda toolSelectedLambda = (ToolSelectedLambda) this.third;
                    // Unlike kind 1, nothing is checked before launching. The presenter and
                    // callback go straight to a SuspendTaskContinuation on the primary dispatcher,
                    // and this body ends without waiting for it.
                    CoroutineLauncher2.launch(coroutineScope3, coroutineContext3, null, new SuspendTaskContinuation((Object) faceBeautyPresenter2, (Object) toolSelectedLambda, (Continuation) null, 4), 2);
                    break;
                }
                case 7: {
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    LamaToolView lamaToolView2 = (LamaToolView) this.first;
                    // Sets up the eraser screen. The bitmap in second shows as the original
                    // preview, and the one in third is both the processed preview and the texture
                    // the drawing view paints with.
                    lamaToolView2.binding().eraserPreviewOriginalPicture.setImageBitmap((Bitmap) this.second);
                    lamaToolView2.binding().eraserPreviewProcessedPicture.setImageBitmap((Bitmap) this.third);
                    lamaToolView2.binding().drawingView.setTextureBitmap((Bitmap) this.third);
                    // The view starts in brush mode over the texture. It is made visible, with
                    // intensity 0.5 and a brush size of 40 dp converted to pixels.
                    lamaToolView2.binding().drawingView.setCurrentMode(ToolType3.BRUSH);
                    lamaToolView2.binding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE);
                    lamaToolView2.binding().drawingView.setVisibility(0);
                    lamaToolView2.binding().drawingView.setCurrentIntensity(0.5f);
                    lamaToolView2.binding().drawingView.setCurrentSize(DimensionUtils.dpToPx(40.0f));
                    MaskDrawingView lamaDrawingView = lamaToolView2.binding().drawingView;
                    Rect rect = EditorBounds.bounds;
                    // The mask is sized from the shared EditorBounds rectangle, not from either
                    // bitmap.
                    lamaDrawingView.createMaskBitmap(rect.width(), rect.height());
                    // The drawing listener is attached last, after the mask bitmap exists.
                    lamaToolView2.binding().drawingView.setDrawingListener(new TypedHolder(10, lamaToolView2));
                    break;
                }
                case 8: {
                    CoroutineScope coroutineScope5 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Stays null when the mask item is released, when no enabled filter is
                    // selected, or when any step of building the pipeline fails. In those cases
                    // the presenter receives null in place of a pipeline.
                    TaggedDispatcher2 pipelineHolder = null;
                    if (!((MaskItem2) this.second).released) {
                        BeautyMaskPresenter beautyToolPresenter = (BeautyMaskPresenter) this.third;
                        FilterItem2 filterItem23 = beautyToolPresenter.selectedFilter;
                        PipelineFactory factory;
                        if (filterItem23 != null && filterItem23.enabled) {
                            try {
                                // A throw from forFilter is swallowed and treated the same as
                                // having no factory.
                                factory = beautyToolPresenter.pipelineFactory.forFilter(filterItem23);
                            } catch (Throwable lookupFailure) {
                                factory = null;
                            }
                        } else {
                            factory = null;
                        }
                        PipelineProfiler pipeline = factory != null ? factory.create() : null;
                        // Only a factory that produced a pipeline is kept, paired with it in a
                        // TaggedDispatcher2. A factory whose create returned null is destroyed
                        // here, because nothing else holds it after this body.
                        if (factory != null && pipeline != null) {
                            pipelineHolder = new TaggedDispatcher2(7, pipeline, factory);
                        } else if (factory != null) {
                            factory.destroy();
                        }
                    }
                    // Whether the result is applied now or later depends on the scope. A cancelled
                    // scope applies it directly. An active one schedules it with the presenter's
                    // current generation number, read at this moment.
                    boolean active = CoroutineScopes.isActive(coroutineScope5);
                    BeautyMaskPresenter beautyToolPresenter2 = (BeautyMaskPresenter) this.third;
                    if (!active) {
                        beautyToolPresenter2.applyPipeline(pipelineHolder);
                    } else {
                        int generation = beautyToolPresenter2.generation;
                        beautyToolPresenter2.schedule(new ScheduledApply(generation, pipelineHolder));
                    }
                    break;
                }
                case 12: {
                    // The captures are read before throwOnFailure. These steps only read fields
                    // and change nothing.
                    BloatToolSession bloatToolSession = (BloatToolSession) this.second;
                    ArrayList arrayList = bloatToolSession.strokes;
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Bitmap newBitmap = (Bitmap) this.first;
                    // A null result leaves the strokes, the bundle stack and the current bitmap
                    // unchanged.
                    if (newBitmap != null) {
                        // Undo step: the old bitmap and the strokes drawn on it are pushed as one
                        // BitmapBundle before currentBitmap is replaced, so the bundle records the
                        // state being left. Pushing after the assignment would store the new
                        // bitmap in the bundle instead.
                        Stack stack = bloatToolSession.redoStack;
                        Bitmap previousBitmap = bloatToolSession.currentBitmap;
                        List savedStrokes = ListUtils.copy(arrayList);
                        stack.push(new BitmapBundle(previousBitmap, savedStrokes));
                        bloatToolSession.currentBitmap = newBitmap;
                        // The strokes are cleared after being saved because they belong to the
                        // bitmap just replaced. The host then shows the new bitmap, and the undo
                        // and redo state is refreshed from the changed stack.
                        arrayList.clear();
                        ((MediaEditView) bloatToolSession.host).showBitmap(newBitmap);
                        bloatToolSession.updateUndoRedoState();
                    }
                    // Reached with or without a new bitmap. isFlushing is cleared, progress is
                    // hidden and the callback always runs. The view must be initialised, or
                    // throwUninitialized throws.
                    bloatToolSession.isFlushing = false;
                    CanvasView faceToolItem = bloatToolSession.view;
                    if (faceToolItem == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    faceToolItem.setControlsDisabled(false);
                    ((Function0) this.third).invoke();
                    break;
                }
                case 13: {
                    CoroutineScope coroutineScope9 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    BodyShapeTool2 bodyShapeTool2 = (BodyShapeTool2) this.second;
                    // Kinds 13, 14 and 15 differ only in the tool type and in the kind passed to
                    // PhotoEditCoroutine (8, 9 and 11). Each one scales the source bitmap with
                    // scaleDown and 1024, stores the result as the preview, then launches the
                    // follow-up on the primary dispatcher. The preview is set before the launch,
                    // so it is already in place when the follow-up starts.
                    bodyShapeTool2.previewBitmap = BitmapUtils.scaleDown(bodyShapeTool2.sourceBitmap, 1024);
                    CoroutineLauncher2.launch(coroutineScope9, bodyShapeTool2.dispatchers.primaryDispatcher, null, new PhotoEditCoroutine(bodyShapeTool2, (ToolSelectedLambda) this.third, (Continuation) null, 8), 2);
                    break;
                }
                case 14: {
                    CoroutineScope coroutineScope10 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    BodyShapeTool2 bodyShapeTool22 = (BodyShapeTool2) this.second;
                    bodyShapeTool22.previewBitmap = BitmapUtils.scaleDown(bodyShapeTool22.sourceBitmap, 1024);
                    CoroutineLauncher2.launch(coroutineScope10, bodyShapeTool22.dispatchers.primaryDispatcher, null, new PhotoEditCoroutine(bodyShapeTool22, (ToolSelectedLambda) this.third, (Continuation) null, 9), 2);
                    break;
                }
                case 15: {
                    CoroutineScope coroutineScope11 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ShaderPipeline bodyWaistTool = (ShaderPipeline) this.second;
                    // Same steps as kinds 13 and 14, done through getters and a setter on the
                    // pipeline object.
                    bodyWaistTool.setPreviewBitmap(BitmapUtils.scaleDown(bodyWaistTool.getSourceBitmap(), 1024));
                    CoroutineLauncher2.launch(coroutineScope11, bodyWaistTool.getDispatchers().primaryDispatcher, null, new PhotoEditCoroutine(bodyWaistTool, (ToolSelectedLambda) this.third, (Continuation) null, 11), 2);
                    break;
                }
                case 16: {
                    CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    FaceEditPresenter faceEditPresenter = (FaceEditPresenter) this.first;
                    ((MediaEditView) faceEditPresenter.host).reset();
                    faceEditPresenter.exposure = ((Integer) ToolParams.find(faceEditPresenter.getSettings(), FeatureType.BLENDING, "intensity")).intValue() / 100.0f;
                    faceEditPresenter.view = new ToolPanel(faceEditPresenter, faceEditPresenter.context, faceEditPresenter.getSettings(), (ToolHost) faceEditPresenter.host, (Bitmap) this.second);
                    ToolSelectedLambda toolSelectedLambda2 = (ToolSelectedLambda) this.third;
                    ToolPanel toolPanel = faceEditPresenter.view;
                    if (toolPanel != null) {
                        // The callback receives the panel read back from the view field after it
                        // was assigned.
                        toolSelectedLambda2.invoke(toolPanel);
                        break;
                    } else {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                }
                case 17: {
                    CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    EyebrowsContrastTool eyebrowsContrastTool = (EyebrowsContrastTool) this.first;
                    ((MediaEditView) eyebrowsContrastTool.host).reset();
                    // Same sequence as kind 16 without the exposure step. Here the settings come
                    // from getToolBuilder.
                    eyebrowsContrastTool.view = new ToolPanel(eyebrowsContrastTool, eyebrowsContrastTool.getContext(), eyebrowsContrastTool.getToolBuilder(), (ToolHost) eyebrowsContrastTool.host, (Bitmap) this.second);
                    ToolSelectedLambda toolSelectedLambda3 = (ToolSelectedLambda) this.third;
                    ToolPanel toolPanel2 = eyebrowsContrastTool.view;
                    if (toolPanel2 != null) {
                        toolSelectedLambda3.invoke(toolPanel2);
                        break;
                    } else {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                }
                case 18: {
                    // Answers the camera's SurfaceRequest in one of two ways, depending on whether
                    // a GL preview with a surface already exists.
                    SurfaceRequest eventListener2Holder = (SurfaceRequest) this.third;
                    CoroutineScope coroutineScope12 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CameraFragment cameraFragment = (CameraFragment) this.second;
                    VideoGlSurfaceView videoGlSurfaceView = cameraFragment.cameraGlView;
                    // An existing view whose surface is ready is reused. The surface goes straight
                    // to the request on the fragment's camera executor, and nothing else in the
                    // fragment changes.
                    if ((videoGlSurfaceView != null ? videoGlSurfaceView.getSurface() : null) != null) {
                        VideoGlSurfaceView videoGlSurfaceView2 = cameraFragment.cameraGlView;
                        Surface surface = videoGlSurfaceView2 != null ? videoGlSurfaceView2.getSurface() : null;
                        // getClass acts as a null check on the surface read back from the view.
                        surface.getClass();
                        eventListener2Holder.provideSurface(surface, cameraFragment.cameraExecutor, new SurfaceCallback(0));
                    } else {
                        // Otherwise a new GL view is built at the request's resolution.
                        // DataHolder, set below as the view's listener, keeps the fragment, the
                        // scope and the request.
                        Size size5 = eventListener2Holder.getResolution();
                        size5.getClass();
                        DataHolder dataHolder = new DataHolder(cameraFragment, coroutineScope12, eventListener2Holder);
                        Context context = cameraFragment.requireContext();
                        context.getClass();
                        VideoGlSurfaceView videoGlSurfaceView3 = new VideoGlSurfaceView(context);
                        videoGlSurfaceView3.scaleFactor = 1.0f;
                        videoGlSurfaceView3.setEGLContextFactory(new CameraEglContextFactory(0));
                        videoGlSurfaceView3.setEGLConfigChooser(new GlConfigChooser());
                        videoGlSurfaceView3.setFpsMeter(cameraFragment.fpsMeter);
                        // The view fills its parent both ways, is aligned to the parent's top and
                        // centred horizontally, and has a 72 dp bottom margin.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        layoutParams.addRule(10);
                        layoutParams.addRule(14);
                        layoutParams.bottomMargin = DimensionUtils.dpToPxInt(72);
                        videoGlSurfaceView3.setLayoutParams(layoutParams);
                        videoGlSurfaceView3.setListener(dataHolder);
                        videoGlSurfaceView3.setVideoSize(size5);
                        // The new view is stored on the fragment before it is added to the layout,
                        // because each step below reads it back from cameraGlView.
                        cameraFragment.cameraGlView = videoGlSurfaceView3;
                        // The new preview loads until its surface comes (DataHolder.setSurface ends the load).
                        cameraFragment.onMaskLoadingStarted();
                        ViewAnimations.clipToRoundedOutline(videoGlSurfaceView3, DimensionUtils.dpToPx(32.0f));
                        CameraFragmentBinding binding = cameraFragment.binding;
                        // getClass checks that the binding is non-null before the preview
                        // container is cast to RelativeLayout. The same check follows for the
                        // second read.
                        binding.getClass();
                        ((RelativeLayout) binding.previewVideo).removeAllViews();
                        CameraFragmentBinding binding2 = cameraFragment.binding;
                        binding2.getClass();
                        ((RelativeLayout) binding2.previewVideo).addView(cameraFragment.cameraGlView);
                        kotlin.jvm.internal.Ref.BooleanRef flagHolder23 = new kotlin.jvm.internal.Ref.BooleanRef();
                        VideoGlSurfaceView videoGlSurfaceView4 = cameraFragment.cameraGlView;
                        if (videoGlSurfaceView4 != null) {
                            // Two layout listeners are attached: one shares the BooleanRef created
                            // above, and the other is built with 0. Each is added only while
                            // cameraGlView is set.
                            videoGlSurfaceView4.addOnLayoutChangeListener(new CameraLayoutListener(cameraFragment, flagHolder23));
                        }
                        VideoGlSurfaceView videoGlSurfaceView5 = cameraFragment.cameraGlView;
                        if (videoGlSurfaceView5 != null) {
                            videoGlSurfaceView5.addOnLayoutChangeListener(new CameraLayoutListener(cameraFragment, 0));
                        }
                        VideoGlSurfaceView videoGlSurfaceView6 = cameraFragment.cameraGlView;
                        if (videoGlSurfaceView6 != null) {
                            videoGlSurfaceView6.setGlFilter(cameraFragment.glFilter);
                        }
                        VideoGlSurfaceView videoGlSurfaceView7 = cameraFragment.cameraGlView;
                        if (videoGlSurfaceView7 != null) {
                            GlProgram glProgram = new GlProgram();
                            CameraGlRenderer cameraGlRenderer2 = videoGlSurfaceView7.renderer;
                            if (cameraGlRenderer2 != null) {
                                // The GlProgram is queued onto the GL thread through queueEvent
                                // rather than used here. Nothing is queued when the view has no
                                // renderer yet.
                                cameraGlRenderer2.glSurfaceView.queueEvent(new StateChangeTask(cameraGlRenderer2, glProgram, 2));
                            }
                        }
                        VideoGlSurfaceView videoGlSurfaceView8 = cameraFragment.cameraGlView;
                        if (videoGlSurfaceView8 != null) {
                            videoGlSurfaceView8.setOnTouchListener(cameraFragment.touchListener);
                        }
                        CaptureMode emptyFileList = cameraFragment.mode;
                        // A follow-up CameraCoroutine runs with the fragment itself as the scope:
                        // kind 1 for photo mode and kind 2 for video. Any other mode launches
                        // nothing.
                        if (Objects2.areEqual(emptyFileList, CaptureMode.PHOTO)) {
                            CoroutineLauncher2.launch(cameraFragment, cameraFragment.dispatcherHolder().primaryDispatcher, null, new CameraCoroutine(cameraFragment, null, 1), 2);
                        } else if (Objects2.areEqual(emptyFileList, CaptureMode.VIDEO)) {
                            CoroutineLauncher2.launch(cameraFragment, cameraFragment.dispatcherHolder().primaryDispatcher, null, new CameraCoroutine(cameraFragment, null, 2), 2);
                        }
                    }
                    break;
                }
                case 19: {
                    CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    String convertToString2 = StringUtils2.convert((String) this.first);
                    String sourceText = (String) this.second;
                    if (convertToString2 != null) {
                        HairColorPresenter presenter2 = (HairColorPresenter) this.third;
                        presenter2.sourceText = sourceText;
                        presenter2.convertedText = convertToString2;
                    }
                    break;
                }
                case 20: {
                    CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    FaceColorPresenter faceColorPresenter = (FaceColorPresenter) this.first;
                    ((MediaEditView) faceColorPresenter.host).reset();
                    Integer intensityValue = (Integer) ToolParams.find(faceColorPresenter.settings, FeatureType.BLENDING, "intensity");
                    // As in kind 17, the host is reset, a ToolPanel is built from the presenter's
                    // settings and the bitmap in second, and the callback receives the panel.
                    faceColorPresenter.view = new ToolPanel(faceColorPresenter, faceColorPresenter.context, faceColorPresenter.settings, (ToolHost) faceColorPresenter.host, (Bitmap) this.second);
                    ToolSelectedLambda toolSelectedLambda4 = (ToolSelectedLambda) this.third;
                    ToolPanel toolPanel3 = faceColorPresenter.view;
                    if (toolPanel3 != null) {
                        toolSelectedLambda4.invoke(toolPanel3);
                        break;
                    } else {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                }
                case 21: {
                    CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // For each back-stack entry in the set held by the MutableState in first, the
                    // transition is finished once the entry is in neither the navigator's back
                    // stack nor the snapshot list in third. Entries still in either place are left
                    // for a later pass.
                    Iterator it = ((Set) ((androidx.compose.runtime.MutableState) this.first).getValue()).iterator();
                    while (it.hasNext()) {
                        androidx.navigation.NavBackStackEntry packItem = (androidx.navigation.NavBackStackEntry) it.next();
                        if (!((androidx.navigation.compose.DialogNavigator) this.second).getBackStack$navigation_compose_release().getValue().contains(packItem) && !((SnapshotStateList) this.third).contains(packItem)) {
                            ((androidx.navigation.compose.DialogNavigator) this.second).onTransitionComplete$navigation_compose_release(packItem);
                        }
                    }
                    break;
                }
                case 22: {
                    CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Copying into a TreeMap with this comparator orders the entries, so events go
                    // out in that order rather than in the LinkedHashMap's insertion order.
                    EntryComparator keyComparator = new EntryComparator(18);
                    TreeMap treeMap = new TreeMap(keyComparator);
                    treeMap.putAll((LinkedHashMap) this.first);
                    Set<Map.Entry> entrySet = treeMap.entrySet();
                    for (Map.Entry entry : entrySet) {
                        EventLogger eventLogger = ((AnalyticsTracker2) this.second).eventSink;
                        CancelEvent cancelEvent2 = (CancelEvent) this.third;
                        String eventName = cancelEvent2.eventName;
                        Map baseParams = cancelEvent2.attributes();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // One event is logged per entry, each with the same name and the event's
                        // base attributes plus that one key and value. For example, entries a=1
                        // and b=2 give two logEvent calls: the first with the base attributes and
                        // a=1, the second with the base attributes and b=2. An empty map logs
                        // nothing.
                        eventLogger.logEvent(eventName, MapFactory.plus(baseParams, MapCapacity.singleEntry(new Pair(key, value))));
                    }
                    break;
                }
                case 23: {
                    CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Same as kind 22, but the map in first is already a TreeMap, so its own
                    // ordering is used and no new map is built.
                    for (Map.Entry entry2 : (Set<Map.Entry>) ((TreeMap) this.first).entrySet()) {
                        EventLogger eventLogger2 = ((AnalyticsTracker2) this.second).eventSink;
                        AnalyticsEvent6 analyticsEvent6 = (AnalyticsEvent6) this.third;
                        String eventName = analyticsEvent6.eventName;
                        Map baseParams = analyticsEvent6.attributes();
                        Object key2 = entry2.getKey();
                        Object value2 = entry2.getValue();
                        eventLogger2.logEvent(eventName, MapFactory.plus(baseParams, MapCapacity.singleEntry(new Pair(key2, value2))));
                    }
                    break;
                }
                case 24: {
                    CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    String convertToString3 = StringUtils2.convert((String) this.first);
                    String sourceText = (String) this.second;
                    if (convertToString3 != null) {
                        FaceRetouchPresenter presenter3 = (FaceRetouchPresenter) this.third;
                        presenter3.sourceText = sourceText;
                        presenter3.convertedText = convertToString3;
                    }
                    break;
                }
                case 26: {
                    CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Bitmap photo = (Bitmap) this.first;
                    // The photo reaches the sink only when both the bitmap in first and the
                    // presenter's photoSink are non-null. Otherwise the body does nothing.
                    if (photo != null) {
                        PhotoSink photoSink = ((ElreLioPresenter) this.second).photoSink;
                        if (photoSink != null) {
                            photoSink.setPhoto(photo);
                        }
                    }
                    break;
                }
                case 28: {
                    // The captures are read and third is unboxed before throwOnFailure, so a third
                    // that is not a Number throws ClassCastException even when the prior result
                    // was a failure.
                    PhotoRecord photoRecord2 = (PhotoRecord) this.first;
                    FaceGalleryPresenter faceGalleryPresenter = (FaceGalleryPresenter) this.second;
                    int intValue = ((Number) this.third).intValue();
                    List mediaItems = faceGalleryPresenter.mediaItems;
                    CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Only records whose file exists are added. Others are ignored, and the
                    // progress indicator is left as it is.
                    if (photoRecord2.exists == 1) {
                        long photoId = photoRecord2.photoId;
                        String path = photoRecord2.path;
                        long duration = photoRecord2.duration;
                        String mimeType = photoRecord2.mimeType;
                        // The Media is built from the record's id, path, mime type, duration and
                        // date, with the index taken from third. The view is then told about the
                        // item just appended, read back as the last element of mediaItems.
                        mediaItems.add(new Media(photoId, path, intValue, 1, 0L, "", mimeType, duration, photoRecord2.date, 0L, false));
                        ((MediaPickerView) faceGalleryPresenter.getViewState()).setProgressVisible(false);
                        ((MediaPickerView) faceGalleryPresenter.getViewState()).onMediaAdded(-1, (Media) ListUtils.last(mediaItems));
                    }
                    break;
                }
                default: {
                    CoroutineScope coroutineScope13 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons31 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Kind 29 works like kinds 13 to 15. The PoseEditor's source is scaled with
                    // scaleDown and 1024 into scaled, and then a StageContinuation of kind 27 is
                    // launched on the primary dispatcher.
                    PoseEditor faceToolPresenter = (PoseEditor) this.second;
                    faceToolPresenter.scaled = BitmapUtils.scaleDown(faceToolPresenter.source, 1024);
                    CoroutineLauncher2.launch(coroutineScope13, faceToolPresenter.dispatchers.primaryDispatcher, null, new StageContinuation(faceToolPresenter, (ToolSelectedLambda) this.third, (Continuation) null, 27), 2);
                    break;
                }
            }
            // Every body that does not throw ends here. None returns COROUTINE_SUSPENDED, so each
            // run finishes within one call to invokeSuspend.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return. The throw keyword only lets this catch
            // block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructor used by the scope-reading kinds. first stays null until create assigns the
     * scope.
     */
    public SortedEventCoroutine(Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable is thrown as it
        // is. The RuntimeException return type is never produced; it exists so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
