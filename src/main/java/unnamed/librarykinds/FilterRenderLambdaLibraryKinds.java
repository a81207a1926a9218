package unnamed.librarykinds;

import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Trace;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.norrebex.gradient.photo.elrelio.domain.EditorStep;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.elrelio.model.filter.FilterConfig;
import com.norrebex.gradient.photo.projects.model.VideoProjectMeta;
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;
import com.norrebex.gradient.photo.video.model.state.VideoEditorState;
import com.norrebex.persona.ui.MainActivity;
import com.norrebex.persona.ui.onboarding.view.OnboardingView;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FilterRenderLambda: case 24 (its constructor, create, invoke and invokeSuspend blocks) is a
 * coroutine lambda of CameraX's camera-camera2-pipe-integration (log tag CXCP: starts the camera graph, then sets up the
 * session config's surfaces once through SurfaceBinder, "Surfaces should only be set up once!"). Only its own create builds
 * it; no project file does. Left out of the build as a library copy.
 */
public final class FilterRenderLambdaLibraryKinds extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $case;
   public final Object INSTANCE;

   /**
    * Used only for case 24, so the receiver is always a CameraSessionStarter.
    */
   public FilterRenderLambdaLibraryKinds(Continuation completion, CameraSessionStarter starter) {
      this.$case = 24;
      this.INSTANCE = starter;
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.$case) {
         case 24:
            return new FilterRenderLambda(completion, (CameraSessionStarter)this.INSTANCE);
         default:
            throw new IllegalStateException("library kind " + this.$case);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.$case) {
         case 24:
            return ((FilterRenderLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            throw new IllegalStateException("library kind " + this.$case);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch (this.$case) {
            case 24: {
               ResultKt.throwOnFailure(result);
               // Once the starter is closed, this run only logs. The graph, the state tracker and
               // the surfaces are left as they are.
               if (((CameraSessionStarter)this.INSTANCE).closed.get()) {
                  LogUtil.log(3, "CXCP");
               } else {
                  GraphSession graph = ((CameraSessionStarter)this.INSTANCE).graphProvider.currentGraph();
                  CameraGraphProvider provider = ((CameraSessionStarter)this.INSTANCE).graphProvider;
                  provider.activeGraph.value = provider.currentGraph();
                  CameraStateTracker tracker = provider.stateTracker;
                  GraphSession currentGraph = provider.currentGraph();
                  // Under the tracker lock the state ends as CLOSED with this graph recorded.
                  // CLOSING then CLOSED are emitted only if it was not CLOSED already, so
                  // listeners never see a second close.
                  synchronized (tracker.lock) {
                     LogUtil.log(3, "CXCP");
                     CameraState state = tracker.state;
                     CameraState closedState = CameraState.CLOSED;
                     if (state != closedState) {
                        tracker.updateState(CameraState.CLOSING, null);
                        tracker.updateState(closedState, null);
                     }

                     tracker.graph = currentGraph;
                     tracker.state = closedState;
                  }

                  // A graph closed before start makes this run return null instead of Unit. The
                  // graph is then neither started nor given surfaces.
                  if (graph.closed.get()) {
                     ErrorReporter2.warn("Cannot start ", graph, " after calling close()");
                     return null;
                  }

                  // The trace section covers only the STARTING notification and the controller
                  // start. It must end on this same thread.
                  Trace.beginSection(graph + "#start");
                  Clock2 stateListener = graph.stateListener;
                  stateListener.toString();
                  // Subscribers hear STARTING before the controller starts, each with its adapter
                  // id.
                  stateListener.state.setValue(GraphState.STARTING);
                  for (GraphStateAdapter adapter : (List<GraphStateAdapter>)stateListener.subscribers) {
                     adapter.target.onGraphStateChanged(adapter.id(), GraphState.STARTING);
                  }

                  GraphController controller = graph.controller;
                  synchronized (controller.lock) {
                     controller.start();
                  }

                  Trace.endSection();
                  Map streams = (Map)((CameraSessionStarter)this.INSTANCE).graphProvider.streamMap.getValue();
                  CameraSessionStarter starter = (CameraSessionStarter)this.INSTANCE;
                  SessionConfigHolder holder = (SessionConfigHolder)starter.sessionConfigHolder.getValue();
                  SessionConfig sessionConfig;
                  // A session config is used only while its holder reports it valid. Otherwise it
                  // is treated as absent.
                  if (((ValidationResult)holder.validity.getValue()).isValid()) {
                     sessionConfig = (SessionConfig)holder.sessionConfig.getValue();
                  } else {
                     sessionConfig = null;
                  }

                  if (sessionConfig != null) {
                     List appliedEffects = Collections.unmodifiableList(sessionConfig.appliedEffects.items);
                     appliedEffects.getClass();
                     List surfaces = sessionConfig.flatten();
                     surfaces.getClass();
                     Iterator iterator = ((Iterable)surfaces).iterator();

                     // first surface that is not already applied
                     Object candidate;
                     // Finds the first flattened surface that is not in the applied effects list.
                     // The result is null when every surface is applied or the list is empty.
                     do {
                        if (!iterator.hasNext()) {
                           candidate = null;
                           break;
                        }

                        candidate = iterator.next();
                     } while (appliedEffects.contains((SurfaceRef)candidate));

                     SurfaceRef surfaceRef = (SurfaceRef)candidate;
                     if (surfaceRef != null) {
                        StreamConfig streamConfig = (StreamConfig)ListUtils.first(starter.graphProvider.resolve((Collection)ListUtil.listOf(surfaceRef)));
                     }
                  }

                  LogUtil.log(3, "CXCP");
                  // Validity is read again here. Surfaces are bound only when the holder is valid
                  // at this point; otherwise the run logs at priority 6.
                  if (((ValidationResult)((SessionConfigHolder)((CameraSessionStarter)this.INSTANCE).sessionConfigHolder.getValue()).validity.getValue()).isValid()) {
                     SurfaceBinder binder = (SurfaceBinder)((CameraSessionStarter)this.INSTANCE).surfaceBinder.getValue();
                     binder.getClass();
                     SessionConfigHolder configHolder = (SessionConfigHolder)((CameraSessionStarter)this.INSTANCE).sessionConfigHolder.getValue();
                     configHolder.getClass();
                     streams.getClass();
                     PendingResult pending;
                     // Surface setup may run only once per binder. An existing session, a pending
                     // stop job or already pending surfaces each throw IllegalStateException while
                     // the lock is held.
                     synchronized (binder.lock) {
                        if (binder.session != null) {
                           throw new IllegalStateException("Surfaces should only be set up once!");
                        }

                        if (binder.pendingJob != null) {
                           throw new IllegalStateException("Surfaces being setup after stopped!");
                        }

                        if (binder.pendingSurfaces != null) {
                           throw new IllegalStateException("Check failed.");
                        }

                        Object surfacesValue = configHolder.surfaces.getValue();
                        surfacesValue.getClass();
                        List surfaceList = (List)surfacesValue;
                        setup: {
                           try {
                              // If validation fails, error handling is launched on the binder's
                              // scope and the result completes with FALSE at once. No session is
                              // recorded, so no surfaces are set up.
                              androidx.camera.core.impl.DeferrableSurfaces.incrementAll(surfaceList);
                           } catch (androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException e) {
                              LogUtil.log(5, "CXCP");
                              CoroutineLauncher2.launch(binder.config.scope, null, null, new SuspendTaskLambda(configHolder, e, null, 27), 3);
                              pending = Deferreds.completed(Boolean.FALSE);
                              break setup;
                           }

                           // The async setup job is stored as the binder session while the lock is
                           // still held. Any later setup attempt on this binder then throws.
                           CoroutineExecutor job = CoroutineLauncher2.async(
                              binder.config.scope, null, new ElreLioSuspendLambdaLibraryKinds(configHolder, binder, surfaceList, streams, graph, null), 3
                           );
                           pending = job;
                           // This callback is attached inside the lock and only to the async job.
                           // It receives the surface list that job was started with.
                           pending.onCompletion(new ConfigReloadCallback(10, surfaceList));
                           binder.session = job;
                        }
                     }

                     // Attached after the lock is released. It runs for both outcomes: the FALSE
                     // result that is already complete, and the async setup job.
                     pending.onCompletion(ViewActionFunction2.COMPLETION_HANDLER);
                  } else {
                     LogUtil.log(6, "CXCP");
                  }
               }

               return Unit.INSTANCE;
            }
            default:
               throw new IllegalStateException("library kind " + this.$case);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
