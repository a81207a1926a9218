/*
 * Wraps a deferred action in one Function0 whose invoke picks its behaviour by kind. Kind 0
 * requests permissions while fewer images are chosen than required. Kind 1 either saves a bitmap
 * or leaves the screen. Kind 7 runs a frame producer and always completes its queue. Any other
 * kind throws IllegalStateException, and each case reads all four fields only when invoked, so the
 * object can be built early and run later.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.os.Trace;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action whose four fields mean different things per kind. Each case casts them, so a
 * wrong type throws ClassCastException. Kinds 0 to 7 have cases; the old default branch (WorkManager's
 * setForegroundAsync step) and kinds 3, 4 (camera-camera2-pipe-integration) and 6 (compose animation-core) stand in librarykinds/DeferredTask2LibraryKinds.
 * Kinds 2 and 5, which no file builds, stand in unbuiltkinds/DeferredTask2UnbuiltKinds.
 */
public final class DeferredTask2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredTask2(Object first, Object second, Object third, Object fourth, int kind) {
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
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.first;
                String[] requiredPerms = (String[]) this.second;
                State galleryItems = (State) this.third;
                State selectionNumber = (State) this.fourth;
                // Launches only while the list in the third state is shorter than the ViralItem's
                // image count. For example, 2 items against getNumberOfImages() of 3 gives 2 < 3,
                // so it requests; at 3 items nothing happens. A null ViralItem throws
                // NullPointerException first.
                List items = (List) galleryItems.getValue();
                int alreadySelected = items.size();
                ViralItem viralItem = (ViralItem) selectionNumber.getValue();
                viralItem.getClass();
                int desired = viralItem.getNumberOfImages();
                if (alreadySelected < desired) {
                    launcher.launch(requiredPerms, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ShareImageViewModel vm = (ShareImageViewModel) this.first;
                ViralFragment router = (ViralFragment) this.second;
                androidx.compose.runtime.MutableState isSaved = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState bitmapFlow = (androidx.compose.runtime.MutableState) this.fourth;
                // The first run starts a save and sets isSaved. Any later run that finds isSaved
                // true exits through the router instead.
                boolean alreadySaved = (Boolean) isSaved.getValue();
                if (!alreadySaved) {
                    Context appCtx = BitmapUtils.appContext;
                    Bitmap bmp = (Bitmap) bitmapFlow.getValue();
                    bmp.getClass();
                    // The name is IMG_ plus the current epoch milliseconds; for example, 123 gives
                    // IMG_123.jpg. A null bitmap has already thrown NullPointerException at this
                    // point.
                    String baseName = "IMG_" + System.currentTimeMillis();
                    String filename = baseName + ".jpg";
                    appCtx.getClass();
                    // isLoading goes true before the coroutine starts. isSaved is set right after
                    // the launch rather than when saving finishes, so a repeat invocation takes
                    // the exit branch instead of launching again.
                    MutableState savingState = vm.isLoading;
                    Boolean trueFlag = Boolean.TRUE;
                    savingState.setValue(trueFlag);
                    CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                            ((ResourceHolder3) vm.appConfig.getValue()).config, null,
                            new BeautificationSaveCoroutine(vm, bmp, appCtx, filename).block(), 2);
                    isSaved.setValue(trueFlag);
                } else {
                    router.getRouter().exit();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                VideoFrameSampler sampler = (VideoFrameSampler) this.first;
                ArrayBlockingQueue queue = (ArrayBlockingQueue) this.second;
                AtomicBoolean sentinelFlag = (AtomicBoolean) this.third;
                AtomicReference lastError = (AtomicReference) this.fourth;
                FrameSample sentinel = VideoFrameSampler.sentinelSample;
                // Any Throwable from produce is stored in lastError, not rethrown. The finally
                // block calls complete with the sentinel and flag on both paths, so the queue's
                // reader gets the end call even after a failure.
                try {
                    sampler.produce(queue, sentinelFlag);
                } catch (Throwable err) {
                    lastError.set(err);
                } finally {
                    VideoFrameSampler.complete(queue, sentinel, sentinelFlag);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }
}
