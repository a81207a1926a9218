package unnamed.unbuiltkinds;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.camera2.CaptureRequest;
import android.util.SizeF;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import moxy.MvpPresenter;
import moxy.PresenterScopeKt;
import okhttp3.OkHttpClient;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;

import unnamed.*;

/**
 * Moved verbatim from unnamed.SuspendTaskLambda (see README: unbuilt kinds): labels
 * that no file builds (grep of every file for SuspendTaskLambda( finds 0, 5, 6, 9, 13, 15-23 and 27,
 * plus EditorPresenter.kt's (int, presenter, action) calls for 25-27), whose bodies need classes
 * that stand nowhere under any name:
 * - 2 (relight filter update): RelightFilter.
 * - 8 (undispatched run on a detached scope, kotlinx-coroutines code): DetachedScope.
 * - 10 (required keys missing from a feature map): FeatureMapHolder, MediaKey, AllKeysSet.
 * Their create, invoke and invokeSuspend branches stand here together. Left out of the build.
 */
public final class SuspendTaskLambdaUnbuiltKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public Object target;
    public final Object argument;

    public SuspendTaskLambdaUnbuiltKinds(Object target, Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 2:
                return new SuspendTaskLambdaUnbuiltKinds((FaceRelightPresenter) this.target, (ValueHolder2) this.argument, continuation, 2);
            case 8: {
                SuspendTaskLambdaUnbuiltKinds suspendTaskLambda = new SuspendTaskLambdaUnbuiltKinds(null, (Function2) this.argument, continuation, 8);
                suspendTaskLambda.target = obj;
                return suspendTaskLambda;
            }
            case 10: {
                SuspendTaskLambdaUnbuiltKinds suspendTaskLambda2 = new SuspendTaskLambdaUnbuiltKinds(null, (Set) this.argument, continuation, 10);
                suspendTaskLambda2.target = obj;
                return suspendTaskLambda2;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.label);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 2:
                return ((SuspendTaskLambdaUnbuiltKinds) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTaskLambdaUnbuiltKinds) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTaskLambdaUnbuiltKinds) create((FeatureMapHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("unbuilt kind " + this.label);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                FaceRelightPresenter faceRelightPresenter2 = (FaceRelightPresenter) this.target;
                ((FaceRelightToolView) faceRelightPresenter2.getView()).clear();
                ((FaceRelightToolView) faceRelightPresenter2.getView()).hideAll();
                Context context = faceRelightPresenter2.context3;
                Bitmap originalBitmap = faceRelightPresenter2.originalBitmap2;
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                RelightFilter relightFilter = new RelightFilter(width, height, context);
                // The mask bitmap comes from the holder's value and must actually be a Bitmap.
                relightFilter.maskBitmap = (Bitmap) ((ValueHolder2) this.argument).value;
                relightFilter.vibrance = 0.0f;
                relightFilter.brightnessMax = 0.25f;
                relightFilter.brightnessMin = 0.1f;
                relightFilter.vignetteStart = 0.0f;
                relightFilter.alpha = 0.5f;
                // These fixed starting parameters are stored on the presenter before the filter is
                // shown.
                faceRelightPresenter2.relightParams = relightFilter;
                MediaEditView mediaEditView = (MediaEditView) faceRelightPresenter2.host;
                mediaEditView.showFeature(relightFilter);
                mediaEditView.showSaving();
                FaceRelightToolView faceRelightToolView = (FaceRelightToolView) faceRelightPresenter2.getView();
                PointF pointF = faceRelightPresenter2.lastPoint;
                TaggedLambdaFunction taggedLambdaFunction = new TaggedLambdaFunction(12, faceRelightPresenter2);
                // The image rect and reset center are set before the listener, so setting them
                // does not notify the new listener.
                faceRelightToolView.getBinding().sliderView.setImageRect(EditorBounds.DEFAULT_RECT);
                faceRelightToolView.getBinding().sliderView.setResetCenter(pointF);
                faceRelightToolView.getBinding().sliderView.setOnPositionChangeListener(taggedLambdaFunction);
                FaceRelightToolView faceRelightToolView2 = (FaceRelightToolView) faceRelightPresenter2.getView();
                PointF pointF2 = faceRelightPresenter2.lastPoint;
                SizeF sizeF = faceRelightPresenter2.viewSize;
                // Positioning is posted to the slider's message queue, so it runs after the
                // current UI work rather than inline.
                faceRelightToolView2.getBinding().sliderView.post(new DispatchRunnable8(faceRelightToolView2, pointF2, pointF2, sizeF, 12));
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Requires the receiver scope to carry a ContinuationInterceptor. Without one, the
                // null check throws NullPointerException.
                CoroutineContext.Element element = ((CoroutineScope) this.target).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                ContinuationInterceptor dispatcher = (ContinuationInterceptor) element;
                CompletableDeferred resultChannel = CompletableDeferredKt.CompletableDeferred((Job) null);
                DetachedScope scope = DetachedScope.INSTANCE;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                Function2 function2 = (Function2) this.argument;
                // UNDISPATCHED starts the worker on the current thread right away, up to its first
                // suspension. It runs on a detached scope, so it is not tied to the caller's job.
                CoroutineLauncher2.launchWith(scope, dispatcher, start, new ContinuationWorker(resultChannel, function2, null, 12));
                Object value;
                // Keep waiting for the result when the blocking wait is interrupted.
                while (!resultChannel.isCompleted()) {
                    try {
                        // Lets the checked InterruptedException be caught below.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Blocks the current thread on the caller's own dispatcher until the
                        // worker delivers its result. Any successful wait returns immediately.
                        value = Coroutines.runBlocking(dispatcher, new OwnerSuspendLambda(resultChannel, 1));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return value;
                }
                // Reached only when the channel was already done before a wait began, for example
                // after an interrupted wait during which the worker finished.
                value = resultChannel.getCompleted();
                return value;
            }
            case 10: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                boolean missing = false;
                // Collects the id of every key in the receiver's map. The receiver is set in
                // create from the value the coroutine is invoked with.
                Iterable keys = (Iterable) ((FeatureMapHolder) this.target).getMap().keySet();
                ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(keys, 10));
                for (MediaKey key : (Iterable<MediaKey>) keys) {
                    ids.add(key.id);
                }
                Set required = (Set) this.argument;
                // The AllKeysSet sentinel always yields true without checking any ids.
                if (required != AllKeysSet.INSTANCE) {
                    Iterable requiredIds = (Iterable) required;
                    // An empty required collection yields false.
                    if (!(requiredIds instanceof Collection) || !((Collection) requiredIds).isEmpty()) {
                        Iterator iterator = requiredIds.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                // Returns false once every required id has been found among the
                                // map ids.
                                return missing;
                            }
                        } while (ids.contains((String) iterator.next()));
                        // Returns true at the first required id that is absent. For example, ids
                        // {a, b} with required {a, c} give true, and required {a} gives false.
                        missing = true;
                    }
                } else {
                    missing = true;
                }
                return missing;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.label);
        }
    }
}
