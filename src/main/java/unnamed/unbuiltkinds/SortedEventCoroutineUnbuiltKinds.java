package unnamed.unbuiltkinds;

import unnamed.*;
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


/**
 * Moved verbatim from unnamed.SortedEventCoroutine.create and invokeSuspend (see README:
 * unbuilt kinds): grep `SortedEventCoroutine(` over all src/ and stubs/ Java and Kotlin
 * finds kinds 2, 24 (FaceRetouchPresenter.kt), 8 (BeautyMaskPresenter.kt), 13/14
 * (BodyShapeTool2.kt), 15 (ShaderPipeline.kt), 16 (FaceEditPresenter.kt), 18
 * (SurfaceProviderAction), 19 (HairColorPresenter.kt), 20 (FaceColorPresenter.kt), 22/23
 * (AnalyticsTracker2) and 29 (FaceHost.kt, the default), all literal; create() only rebuilds
 * the kind it holds. These kinds are built by no file and need classes that stand nowhere:
 * 0 MaskModelMapper; 4 ViewStateHolder; 5 EditorOverlayLambdaHolder;
 * 9 CropHolder, CropCallback; 10 CropListener, CropOptions (9 and 10 also call minified
 * CropImageActivity/CropImageView members); 11 EffectCoroutineHolder, EffectCoroutine,
 * DispatchCoroutine; 25 ColorToolPresenter; 27 EditorPhoto, SavedProjectsEvent; 6 (no
 * SortedEventCoroutine(presenter, mask, null, 6) stands under any name) BeautyEditorPresenter.onModeSelected
 * and EditSession.mode. (Kind 26 stays in the hub:
 * SuspendBranchLambda 14 builds it under the older name SuspendBlock2.)
 * Left out of the build.
 */
final class SortedEventCoroutineUnbuiltKinds {
    public final int kind;
    public Object first;
    public final Object second;
    public final Object third;

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                SortedEventCoroutine sortedEventCoroutine = new SortedEventCoroutine((MaskItem2) this.second, (BeautyMaskPresenter) this.third, continuation, 0);
                sortedEventCoroutine.first = obj;
                return sortedEventCoroutine;
            }
            case 4:
                return new SortedEventCoroutine((BeautificationPresenter) this.first, (String) this.second, (BaseMask) this.third, continuation, 4);
            case 5:
                return new SortedEventCoroutine((BeautyEditorPresenter) this.first, (BaseMask) this.second, (Bitmap) this.third, continuation, 5);
            case 6: {
                SortedEventCoroutine sortedEventCoroutine4 = new SortedEventCoroutine((BeautyEditorPresenter) this.second, (BaseMask) this.third, continuation, 6);
                sortedEventCoroutine4.first = obj;
                return sortedEventCoroutine4;
            }
            case 9: {
                SortedEventCoroutine sortedEventCoroutine6 = new SortedEventCoroutine((CropHolder) this.second, (CropResult) this.third, continuation, 9);
                sortedEventCoroutine6.first = obj;
                return sortedEventCoroutine6;
            }
            case 10: {
                SortedEventCoroutine sortedEventCoroutine7 = new SortedEventCoroutine((CropImageLoader) this.second, (LoadResult) this.third, continuation, 10);
                sortedEventCoroutine7.first = obj;
                return sortedEventCoroutine7;
            }
            case 11: {
                SortedEventCoroutine sortedEventCoroutine8 = new SortedEventCoroutine((EffectCoroutineHolder) this.second, (LambdaDispatcher) this.third, continuation, 11);
                sortedEventCoroutine8.first = obj;
                return sortedEventCoroutine8;
            }
            case 25:
                return new SortedEventCoroutine((ColorToolPresenter) this.first, (Bitmap) this.second, (ToolSelectedLambda) this.third, continuation, 25);
            case 27:
                return new SortedEventCoroutine((ElreLioPresenter) this.first, (EditorPhoto[]) this.second, (String) this.third, continuation, 27);
        }
    }

    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                // Exactly one CoroutineStep is launched on the primary dispatcher, with a
                // different tag for each outcome. An OutOfMemoryError, any other throwable and
                // success each get their own tag. Every path returns straight after launching.
                case 0: {
                    BeautyMaskPresenter beautyMaskPresenter = (BeautyMaskPresenter) this.third;
                    ResourceHolder3 resourceHolder3 = beautyMaskPresenter.dispatchers;
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    try {
                        // A mask that is not released gets a renderer only when a filter is
                        // selected and enabled. Otherwise both renderer and pipeline end up null.
                        if (!((MaskItem2) this.second).released) {
                            FilterItem2 filterItem22 = beautyMaskPresenter.selectedFilter;
                            MaskRenderer createdRenderer = (filterItem22 == null || !filterItem22.enabled) ? null : beautyMaskPresenter.pipelineFactory.createRenderer(MaskModelMapper.toModel(filterItem22), null);
                            beautyMaskPresenter.maskRenderer = createdRenderer;
                            beautyMaskPresenter.pipeline = createdRenderer != null ? createdRenderer.create() : null;
                        } else {
                            // A released mask tears down in order: the pipeline is reset before
                            // its renderer is destroyed. Then both fields are cleared so that
                            // nothing later reuses them.
                            PipelineProfiler pipeline = beautyMaskPresenter.pipeline;
                            if (pipeline != null) {
                                pipeline.reset();
                            }
                            MaskRenderer maskRenderer = beautyMaskPresenter.maskRenderer;
                            if (maskRenderer != null) {
                                maskRenderer.destroy();
                            }
                            beautyMaskPresenter.pipeline = null;
                            beautyMaskPresenter.maskRenderer = null;
                        }
                    } catch (OutOfMemoryError e) {
                        // The OutOfMemoryError is caught before the general Throwable branch, so
                        // it is only recorded and not passed to the logger.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        CoroutineLauncher2.launch(coroutineScope, resourceHolder3.primaryDispatcher, null, new CoroutineStep(beautyMaskPresenter, (Continuation) null, 2), 2);
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        AppLogger.setUp();
                        AppLogger.tree.log("Arts mask pipeline creation failed", 4, th);
                        FirebaseCrashlytics.getInstance().recordException(th);
                        CoroutineLauncher2.launch(coroutineScope, resourceHolder3.primaryDispatcher, null, new CoroutineStep(beautyMaskPresenter, (Continuation) null, 3), 2);
                        return Unit.INSTANCE;
                    }
                    CoroutineLauncher2.launch(coroutineScope, resourceHolder3.primaryDispatcher, null, new CoroutineStep(beautyMaskPresenter, (Continuation) null, 4), 2);
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    BeautificationPresenter beautificationPresenter = (BeautificationPresenter) this.first;
                    ((ViewStateHolder) beautificationPresenter.getViewState()).showProgress(false, new ViewStateAction((String) this.second, beautificationPresenter, (BaseMask) this.third, 1));
                    break;
                }
                case 5: {
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    BeautyEditorPresenter beautyEditorPresenter = (BeautyEditorPresenter) this.first;
                    LamaToolView lamaToolView = beautyEditorPresenter.view;
                    // The view must be initialised. throwUninitialized throws, so the "throw null"
                    // after it is never reached.
                    if (lamaToolView == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    LamaToolView.animateProgress(lamaToolView, false, new EditorOverlayLambdaHolder(beautyEditorPresenter, (BaseMask) this.second, (Bitmap) this.third, 5));
                    break;
                }
                case 6: {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    BeautyEditorPresenter beautyEditorPresenter2 = (BeautyEditorPresenter) this.second;
                    CoroutineLauncher2.launch(coroutineScope4, beautyEditorPresenter2.dispatchers.primaryDispatcher, null, new SuspendActionLambda2(beautyEditorPresenter2, (BaseMask) this.third, (Continuation) null, 10), 2);
                    // Locale.ROOT keeps the lower-casing independent of the device language. An
                    // enum constant named ABC always becomes "abc".
                    String lowerCase = ((EditSession) beautyEditorPresenter2.session).mode.name().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    beautyEditorPresenter2.onModeSelected(lowerCase);
                    break;
                }
                case 9: {
                    CropResult cropResult = (CropResult) this.third;
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope6 = (CoroutineScope) this.first;
                    // The flag records whether a live view received the result. Without a view it
                    // stays false, and the bitmap is recycled further down.
                    kotlin.jvm.internal.Ref.BooleanRef flagHolder2 = new kotlin.jvm.internal.Ref.BooleanRef();
                    // Only an active scope whose weak reference still holds the view hands the
                    // result over. Once the view is reached, the bitmap is not recycled here, even
                    // when no callback is set.
                    if (CoroutineScopes.isActive(coroutineScope6)) {
                        CropImageView cropImageView = (CropImageView) ((CropHolder) this.second).viewRef.get();
                        if (cropImageView != null) {
                            flagHolder2.element = true;
                            cropImageView.b1 = null;
                            cropImageView.i();
                            CropCallback cropCallback = cropImageView.C;
                            if (cropCallback != null) {
                                Uri uri = cropResult.uri;
                                Exception exc = cropResult.error;
                                float[] cropPoints = cropImageView.getCropPoints();
                                cropImageView.getCropRect();
                                cropImageView.getWholeImageRect();
                                cropImageView.getRotatedDegrees();
                                int i2 = cropResult.sampleSize;
                                cropPoints.getClass();
                                ((CropImageActivity) cropCallback).j(uri, exc, i2);
                            }
                        }
                    }
                    // The bitmap is released only when no view took it over
                    if (!flagHolder2.element) {
                        Bitmap bitmap = cropResult.bitmap;
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    break;
                }
                case 10: {
                    LoadResult loadResult = (LoadResult) this.third;
                    CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope7 = (CoroutineScope) this.first;
                    kotlin.jvm.internal.Ref.BooleanRef flagHolder22 = new kotlin.jvm.internal.Ref.BooleanRef();
                    if (CoroutineScopes.isActive(coroutineScope7)) {
                        CropImageView cropImageView4 = (CropImageView) ((CropImageLoader) this.second).viewRef.get();
                        if (cropImageView4 != null) {
                            // Same ownership rule as kind 9. Reaching a live view keeps the bitmap
                            // from being recycled below, whether or not the load failed.
                            flagHolder22.element = true;
                            cropImageView4.L = null;
                            cropImageView4.i();
                            Exception exc2 = loadResult.error;
                            // The rotation and both flip flags are copied to the view only on
                            // success, before the bitmap is passed on.
                            if (exc2 == null) {
                                int i3 = loadResult.rotation;
                                cropImageView4.j = i3;
                                cropImageView4.l = loadResult.flipHorizontally;
                                cropImageView4.m = loadResult.flipVertically;
                                cropImageView4.g(loadResult.bitmap, 0, loadResult.uri, loadResult.sampleSize, i3);
                            }
                            CropListener cropListener = cropImageView4.B;
                            if (cropListener != null) {
                                CropImageActivity cropImageActivity2 = (CropImageActivity) cropListener;
                                // On success the options must be set. Each of the three reads
                                // throws through throwUninitialized if they are missing.
                                if (exc2 == null) {
                                    CropOptions cropOptions6 = cropImageActivity2.cropImageOptions;
                                    if (cropOptions6 == null) {
                                        Objects2.throwUninitialized("cropImageOptions");
                                        throw null;
                                    }
                                    Rect rect2 = cropOptions6.initialCropRect;
                                    if (rect2 != null) {
                                        CropImageView cropImageView5 = cropImageActivity2.c;
                                        if (cropImageView5 != null) {
                                            cropImageView5.setCropRect(rect2);
                                        }
                                    }
                                    CropOptions cropOptions7 = cropImageActivity2.cropImageOptions;
                                    if (cropOptions7 == null) {
                                        Objects2.throwUninitialized("cropImageOptions");
                                        throw null;
                                    }
                                    int i4 = cropOptions7.initialRotation;
                                    // Only a positive initial rotation is applied. Zero and
                                    // negative values leave the view as it is.
                                    if (i4 > 0) {
                                        CropImageView cropImageView6 = cropImageActivity2.c;
                                        if (cropImageView6 != null) {
                                            cropImageView6.setRotatedDegrees(i4);
                                        }
                                    }
                                    CropOptions cropOptions8 = cropImageActivity2.cropImageOptions;
                                    if (cropOptions8 == null) {
                                        Objects2.throwUninitialized("cropImageOptions");
                                        throw null;
                                    }
                                    if (cropOptions8.skipEditing) {
                                        cropImageActivity2.i();
                                    }
                                } else {
                                    // On failure the listener receives a null uri together with
                                    // the error.
                                    cropImageActivity2.j(null, exc2, 1);
                                }
                            }
                        }
                    }
                    // The bitmap is recycled only when the scope was cancelled or the view was
                    // gone.
                    if (!flagHolder22.element) {
                        Bitmap bitmap2 = loadResult.bitmap;
                        if (bitmap2 != null) {
                            bitmap2.recycle();
                        }
                    }
                    break;
                }
                case 11: {
                    CoroutineScope coroutineScope8 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    EffectCoroutineHolder effectCoroutineHolder = (EffectCoroutineHolder) this.second;
                    // Both lists are emptied before the blocking run, so it starts from an empty
                    // cache.
                    effectCoroutineHolder.cache.items.clear();
                    effectCoroutineHolder.cache.pendingItems.clear();
                    // runBlocking holds this thread until EffectCoroutine finishes. The dispatch
                    // below is launched only after that work is done.
                    Coroutines.runBlocking(new EffectCoroutine(effectCoroutineHolder, (Continuation) null, 5));
                    CoroutineLauncher2.launch(coroutineScope8, effectCoroutineHolder.dispatchers.primaryDispatcher, null, new DispatchCoroutine((LambdaDispatcher) this.third, (Continuation) null, 9), 2);
                    break;
                }
                case 25: {
                    CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ColorToolPresenter colorToolPresenter = (ColorToolPresenter) this.first;
                    ((MediaEditView) colorToolPresenter.host).resetTools();
                    colorToolPresenter.view = new ToolPanel(colorToolPresenter, colorToolPresenter.context, colorToolPresenter.settings, (MediaEditView) colorToolPresenter.host, (Bitmap) this.second);
                    ToolSelectedLambda toolSelectedLambda5 = (ToolSelectedLambda) this.third;
                    ToolPanel toolPanel4 = colorToolPresenter.view;
                    if (toolPanel4 != null) {
                        toolSelectedLambda5.invoke(toolPanel4);
                        break;
                    } else {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                }
                case 27: {
                    CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ElreLioPresenter elreLioPresenter = (ElreLioPresenter) this.first;
                    ((MediaEditView) elreLioPresenter.getViewState()).hideLoading();
                    ((MediaEditView) elreLioPresenter.getViewState()).resetTools();
                    // The tracked count is the size of the saved-projects string set. The fourth
                    // argument of openResult is true when the third capture is null, when editing,
                    // or when there are changes.
                    AnalyticsTracker2 analyticsTracker5 = elreLioPresenter.analytics;
                    PrefsStore prefsStore = elreLioPresenter.prefs;
                    prefsStore.getClass();
                    analyticsTracker5.track(new SavedProjectsEvent(((EditablePrefs) prefsStore).getStringSet("number_of_saved_projects").size()));
                    ((MediaEditView) elreLioPresenter.getViewState())
                            .openResult((EditorPhoto[]) this.second, "", elreLioPresenter.isEditing(), (String) this.third == null || elreLioPresenter.isEditing() || elreLioPresenter.hasChanges, elreLioPresenter.cachedMedia);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
