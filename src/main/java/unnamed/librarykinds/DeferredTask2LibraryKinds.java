package unnamed.librarykinds;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Trace;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DeferredTask2: its default branch is a lambda of androidx.work's
 * WorkForegroundUpdater.setForegroundAsync (WorkTaskExecutor, ForegroundProcessor, SystemForegroundService).
 * Kinds 3 and 4 are lambdas of camera-camera2-pipe-integration's CameraFactoryAdapter (app component, CameraPipe
 * creation). Kind 6 is compose animation-core's InfiniteTransition animateValue SideEffect (updateValues:
 * TargetBasedAnimation(spec, Float converter, initial, target, null), isRunning, startOnTheNextFrame).
 * The project builds DeferredTask2 0, 5 and 7 only. Left out: a library copy.
 */
final class DeferredTask2LibraryKinds {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    DeferredTask2LibraryKinds(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                Context ctx = (Context) this.first;
                CameraExecutors dispatchers = (CameraExecutors) this.second;
                PreviewViewHolder preview = (PreviewViewHolder) this.third;
                TaggedDispatcher2 options = (TaggedDispatcher2) this.fourth;
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long startNanos = SystemClock.elapsedRealtimeNanos();
                Lazy provider = (Lazy) preview.pipeProvider;
                CameraGraphSession lifecycle = (CameraGraphSession) provider.getValue();
                ConcurrentCameraTracker repo = (ConcurrentCameraTracker) preview.cameraTracker;
                CameraStateSource handler = (CameraStateSource) preview.stateSource;
                ChangeTracker tracker = new ChangeTracker(ctx, dispatchers, lifecycle, options, repo, handler);
                CameraAppComponent appInstance = new CameraAppComponent(tracker);
                if (LogUtil.isLoggable(3, "CXCP")) {
                    // Converts nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5 ms.
                    double elapsedMs = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000000.0d;
                    String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf(elapsedMs)}, 1));
                }
                Trace.endSection();
                return appInstance;
            }
            case 4: {
                MediaSourceFactory mediaLib = (MediaSourceFactory) this.first;
                Context context = (Context) this.second;
                CameraExecutors dispatchers = (CameraExecutors) this.third;
                DurationNs duration = (DurationNs) this.fourth;
                // The finally block ends the trace section even when pipe creation throws.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long startNs = SystemClock.elapsedRealtimeNanos();
                    Context appContext = AppContexts.of(context);
                    appContext.getClass();
                    Executor exec = dispatchers.executor;
                    SerialExecutor3 serialExecutor = new SerialExecutor3(exec);
                    PipeThreadSettings packageBuilder = new PipeThreadSettings(serialExecutor, 119);
                    TaggedDispatcher2 configMap = mediaLib.config;
                    BackendSettings primary = (BackendSettings) configMap.primary;
                    Holder3 secondary = (Holder3) configMap.secondary;
                    PipeDeviceSettings deviceConfig = new PipeDeviceSettings(primary, secondary, duration);
                    PipeSettings factoryInfo = new PipeSettings(appContext, packageBuilder, deviceConfig);
                    CameraGraphSession graph = PipeFactory.create(factoryInfo);
                    if (LogUtil.isLoggable(3, "CXCP")) {
                        double diffMs = (SystemClock.elapsedRealtimeNanos() - startNs) / 1000000.0d;
                        String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf(diffMs)}, 1));
                    }
                    return graph;
                } finally {
                    Trace.endSection();
                }
            }
            case 6: {
                Float thresholdA = (Float) this.first;
                RangeController controller = (RangeController) this.second;
                Float thresholdB = (Float) this.third;
                RestartableFlow commands = (RestartableFlow) this.fourth;
                // Acts only when either bound differs; equal boxed Floats leave the controller and
                // its task untouched.
                if (!thresholdA.equals(controller.lowerBound) || !thresholdB.equals(controller.upperBound)) {
                    controller.lowerBound = thresholdA;
                    controller.upperBound = thresholdB;
                    DispatcherHandle dispatcher = DispatcherHolder.current;
                    RangeUpdateTask task = new RangeUpdateTask(commands, dispatcher, thresholdA, thresholdB, null);
                    // Replacing pendingTask, clearing completed and setting restartRequested
                    // together mark the new range for a rerun.
                    controller.pendingTask = task;
                    Boolean trueFlag = Boolean.TRUE;
                    controller.owner.activeState.setValue(trueFlag);
                    controller.completed = false;
                    controller.restartRequested = true;
                }
                return Unit.INSTANCE;
            }
            default: {
                WorkTaskExecutor taskExecutor = (WorkTaskExecutor) this.first;
                UUID spec = (UUID) this.second;
                ForegroundDetails fgInfo = (ForegroundDetails) this.third;
                Context context = (Context) this.fourth;
                String specId = spec.toString();
                Event2 workSpec = taskExecutor.workSpecs.find(specId);
                // Only a known work spec that has not finished may move to the foreground;
                // otherwise Logger3.fail is called with the message.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    ForegroundProcessor processor = taskExecutor.processor;
                    // Under the processor lock, the worker moves from pending to foreground
                    // workers. The wake lock is created and acquired only while the field is still
                    // null.
                    synchronized (processor.lock) {
                        WorkLogger.get().getClass();
                        WorkerHandle handle = (WorkerHandle) processor.pendingWorkers.remove(specId);
                        if (handle != null) {
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLocks.create(processor.context)).acquire();
                            }
                            processor.foregroundWorkers.put(specId, handle);
                            Intent foregroundIntent = ForegroundDispatcher.createStartIntent(processor.context, WorkIds.idOf(handle.workSpec), fgInfo);
                            processor.context.startForegroundService(foregroundIntent);
                        }
                    }
                    WorkRequest conf = WorkIds.idOf(workSpec);
                    int dispatcherState = ForegroundDispatcher.state;
                    // The notify intent is sent whether or not a pending worker was found above.
                    Intent startIntent = new Intent(context, SystemForegroundService.class);
                    startIntent.setAction("ACTION_NOTIFY");
                    startIntent.putExtra("KEY_NOTIFICATION_ID", fgInfo.notificationId);
                    startIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", fgInfo.serviceType);
                    startIntent.putExtra("KEY_NOTIFICATION", fgInfo.notification);
                    startIntent.putExtra("KEY_WORKSPEC_ID", conf.workSpecId);
                    startIntent.putExtra("KEY_GENERATION", conf.generation);
                    context.startService(startIntent);
                } else {
                    Logger3.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }
}
