package unnamed.unbuiltkinds;

import android.hardware.camera2.CameraManager;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import unnamed.*;

/**
 * Moved verbatim from unnamed.BackgroundTask.create, invoke and invokeSuspend (see README:
 * unbuilt kinds): a multi-line-aware grep of `BackgroundTask(` over all src/ Java and Kotlin
 * finds kinds 2 (the MakeupToolPresenter constructor, InitTask2), 6, 7, 8, 11-15, 17, 18 and 22-28,
 * all literal; create() only rebuilds the kind it holds. These kinds are built by no file and need
 * classes that stand nowhere:
 * 3 ShaderCompositor, MaskedBackgroundView; 5 AbortingTaskHost;
 * 21 (enumerateCameras) CameraPipeline, CameraInfo, CameraInfoFactory;
 * 10 (CameraScreen's feed-event hand-off; no file builds it) MultiTaskRunnable(21, screen,
 * payload), whose twin for FeedFragment is MultiTaskFunction0 kind 2; MultiTaskFunction0 has no kind 21.
 * Kind 1 (the makeup tool's share options) stays in BackgroundTask: kind 2 builds it
 * (new BackgroundTask(presenter, shareRequests, null, 1)).
 * Left out of the build.
 */
final class BackgroundTaskUnbuiltKinds {
    public final int index;
    public Object first;
    public Object second;

    BackgroundTaskUnbuiltKinds(int index) {
        this.index = index;
    }

    private final Object enumerateCameras(Object obj) {
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second;
        CameraPipeline cameraPipeline = (CameraPipeline) this.first;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Ids the factory rejects are dropped one by one. A failure of the id list itself
            // reports the error to both the pipeline state and the request.
            String[] cameraIdList = ((CameraManager) cameraPipeline.activeInput).getCameraIdList();
            ArrayList cameras = new ArrayList();
            for (String str : cameraIdList) {
                CameraInfo cameraInfo = null;
                try {
                    cameraInfo = CameraInfoFactory.create(str, null, null);
                } catch (IllegalArgumentException unused) {
                    // Ids the factory rejects are skipped
                }
                if (cameraInfo != null) {
                    cameras.add(cameraInfo);
                }
            }
            cameras.toString();
            // The pipeline state is updated before the request completes.
            cameraPipeline.updateState(cameras, null);
            requestData.set(cameras);
        } catch (Exception e) {
            cameraPipeline.updateState(null, e);
            requestData.setException(e);
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 3:
                return new BackgroundTask((MaskedBackgroundTool) this.first, (Function1) this.second, continuation, 3);
            case 5: {
                BackgroundTask task = new BackgroundTask((AbortingTaskHost) this.second, continuation, 5);
                task.first = obj;
                return task;
            }
            case 10:
                return new BackgroundTask((CameraScreen) this.first, (ResultPayload) this.second, continuation, 10);
            case 21:
                return new BackgroundTask((CameraPipeline) this.first, (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.second, continuation, 21);
            default:
                throw new IllegalStateException("unbuilt kind " + this.index);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 3:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 10:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((BackgroundTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("unbuilt kind " + this.index);
        }
    }

    public final Object invokeSuspend(Object obj) {
            switch (this.index) {
                case 3: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MaskedBackgroundTool tool = (MaskedBackgroundTool) this.first;
                    ((MediaEditView) tool.editView).hideToolbar();
                    BackgroundToolSource source = tool.source;
                    tool.toolBuilder = source.toolState().builder;
                    (tool.shaderCompositor = source.createCompositor()).setSource(tool.originalBitmap);
                    ShaderCompositor compositor = tool.shaderCompositor;
                    if (compositor == null) {
                        Objects2.throwUninitializedPropertyAccessException("shaderCompositor");
                        throw null;
                    }
                    compositor.setMask(tool.mask);
                    tool.view = new MaskedBackgroundView(tool, tool.context, tool.toolBuilder, (MediaEditView) tool.editView, tool.originalBitmap, tool.prefs);
                    Function1 editAction = (Function1) this.second;
                    MaskedBackgroundView view = tool.view;
                    if (view == null) {
                        Objects2.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    editAction.invoke(view);
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    throw null;
                }
                case 10: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    CameraScreen cameraScreen = (CameraScreen) this.first;
                    CoroutineScopeHolder runner = cameraScreen.scopeHolder;
                    ResultPayload refreshCallback = (ResultPayload) this.second;
                    runner.runAction(true, new MultiTaskRunnable(21, cameraScreen, refreshCallback));
                    return Unit.INSTANCE;
                }
                case 21:
                    return enumerateCameras(obj);
                default:
                    throw new IllegalStateException("unbuilt kind " + this.index);
            }
    }
}
