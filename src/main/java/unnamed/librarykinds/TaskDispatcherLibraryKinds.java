package unnamed.librarykinds;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;
import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.persona.ui.MainActivity;
import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;
import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.*;

/**
 * Kinds of unnamed.TaskDispatcher that are lambdas of libraries, moved here verbatim (with abortOnTimeout, which only
 * kind 27 calls): kinds 1-3 are media3-transformer's SequenceAssetLoader runnables (R8 names e1, e1.d, e1.e), kind 27
 * media3-transformer's MuxerWrapper watchdog ("Abort: no output sample written..."), kind 6 RevenueCat's
 * SimulatedStoreBillingWrapper runnable, kind 14 material's TextInputLayout edit-text relayout, kind 22 media3
 * DefaultAnalyticsCollector's bandwidth-sample event (ScheduledAction, a left-out copy of it), kinds 18 and 19
 * firebase-crashlytics' UserMetadata persistence (user id and custom keys written to the MetadataStore; 18 is built only by
 * DispatchRunnable12LibraryKinds), kind 11 androidx.core's SystemBarStateMonitor detach (OverlayController, a left-out copy,
 * removes its overlay view), kind 7 media3-effect's VideoFrameProcessor.Listener onEnded forwarded to the
 * listener executor (built only by RankedBitSetLibraryKinds.onComplete), kind 5 material's SideSheetBehavior
 * settling runnable (built only by TexturePool, a left-out library copy), kind 8 media3's SphericalGLSurfaceView
 * detach runnable (surface listeners told, texture and surface released), kind 24 facebook-core's
 * MetadataViewObserver scan (built only by GlobalLayoutHandler, a left-out copy of that observer). Also the
 * default branch: transport-runtime's WorkInitializer.ensureContextsScheduled (the critical section run through the
 * synchronization guard; EditorHistoryManager here = WorkInitializer, EventStore = SynchronizationGuard), which no
 * project builder reaches (they pass 0, 4, 13, 16, 21, 23, 25, 26). No project file
 * constructs them. Left out of the build.
 */
public final class TaskDispatcherLibraryKinds implements Runnable {

   public final int kind;
   public final Object target;

   public TaskDispatcherLibraryKinds(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Reports a muxing timeout to the listener, or ends the export with the error.
   private final void abortOnTimeout() {
      // The target must be a MultiModeCallback whose own target is the k1 muxer.
      androidx.media3.transformer.k1 muxer = (androidx.media3.transformer.k1) ((MultiModeCallback) target).target;
      int marker = androidx.media3.transformer.k1.w;
      long timeoutMs = muxer.e;
      LinkedHashMap traceEvents = TraceLog.events;
      synchronized (TraceLog.class) {}
      Locale locale = Locale.US;
      // With e = 10000 the message reads "...in the last 10000 milliseconds...".
      String message = "Abort: no output sample written in the last " + timeoutMs
            + " milliseconds. DebugTrace: \"Tracing disabled\"";
      IllegalStateException cause = new IllegalStateException(message);
      androidx.media3.transformer.f0 error = new androidx.media3.transformer.f0("Muxer error", cause, 7002, null);
      androidx.media3.transformer.g0 listener = muxer.p;
      // A registered listener takes the error instead, and the return keeps it from also reaching
      // n.
      if (listener != null) {
         listener.b(error);
         return;
      }
      // Only reached when no listener is set.
      muxer.n.c(new androidx.media3.transformer.h0.b().a(), error);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final void run() {
      try {
         switch (this.kind) {
            case 1: {
               androidx.media3.transformer.e1 frameSource = (androidx.media3.transformer.e1) target;
               Object defaults = androidx.media3.transformer.e1.A;
               Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
               // -16777216 is 0xFF000000, so every pixel becomes opaque black.
               bitmap.eraseColor(-16777216);
               frameSource.i(bitmap);
               break;
            }
            case 2:
               ((androidx.media3.transformer.e1.d) target).b();
               break;
            case 3: {
               androidx.media3.transformer.e1.e task = (androidx.media3.transformer.e1.e) target;

               try {
                  // Nothing happens once this$0.v is set.
                  if (!task.this$0.v) {
                     task.this$0.h();
                     // x is added to c before n is released and replaced.
                     task.c += task.this$0.x;
                     task.this$0.n.release();
                     task.this$0.l = false;
                     androidx.media3.transformer.e1 owner = task.this$0;
                     // m steps through a and wraps to 0 at a.count, with r counting full passes;
                     // with count 3 and m going from 2 to 3, m becomes 0 and r grows by one.
                     ++owner.m;
                     if (owner.m == owner.a.count) {
                        owner.m = 0;
                        ++owner.r;
                     }

                     // This reads the item at the new m, so after a wrap the first item is used
                     // again.
                     androidx.media3.transformer.w item = (androidx.media3.transformer.w) task.this$0.a.get(task.this$0.m);
                     androidx.media3.transformer.e1.c factory = task.this$0.c;
                     Looper looper = Looper.myLooper();
                     // This fails with NullPointerException on a thread without a Looper, before
                     // the factory is called.
                     looper.getClass();
                     androidx.media3.transformer.e1 current = task.this$0;
                     current.n = factory.a(item, looper, current, current.d);
                     task.this$0.n.start();
                  }
               } catch (RuntimeException e) {
                  // Any RuntimeException from the switch above goes to c as an error instead of
                  // leaving run.
                  task.this$0.c(androidx.media3.transformer.f0.a(e, 1000));
               }
               break;
            }
            case 6:
               SimulatedStoreBillingWrapper.a((SimulatedStoreBillingWrapper) target);
               break;
            case 11: {
               View overlay = ((OverlayController) target).overlay;
               ViewParent parent = overlay.getParent();
               if (parent instanceof ViewGroup) {
                  ((ViewGroup) parent).removeView(overlay);
               }
               break;
            }
            case 7: {
               RankedBitSet holder = (RankedBitSet) target;
               ((ValueStore) holder.owner).observer.dispatch(holder.value);
               break;
            }
            case 14: {
               TextInputLayout layout = (TextInputLayout) target;
               layout.getEditText().requestLayout();
               break;
            }
            case 18: {
               ButtonBinding binding = (ButtonBinding) target;
               boolean changed = true;
               String value = null;
               // The mark is read and cleared under the lock, so each marked value is written only
               // once.
               synchronized ((AtomicMarkableReference) binding.pendingValue) {
                  if (((AtomicMarkableReference) binding.pendingValue).isMarked()) {
                     value = (String) ((AtomicMarkableReference) binding.pendingValue).getReference();
                     ((AtomicMarkableReference) binding.pendingValue).set(value, false);
                  } else {
                     changed = false;
                  }
               }

               // The write happens outside the lock; with no mark nothing is written.
               if (changed) {
                  ((MetadataStore) binding.store).writeValue((String) binding.sessionId, value);
               }
               break;
            }
            case 19: {
               CacheEditor editor = (CacheEditor) target;
               ((AtomicReference) editor.pendingWrite).set(null);
               Map snapshot = null;
               // The copy is made while holding both the editor and the map, and wrapped so the
               // writer cannot change it.
               synchronized (editor) {
                  if (((AtomicMarkableReference) editor.current).isMarked()) {
                     KeyValueMap values = (KeyValueMap) ((AtomicMarkableReference) editor.current).getReference();
                     synchronized (values) {
                        snapshot = Collections.unmodifiableMap(new HashMap<>(values.entries));
                     }
                     AtomicMarkableReference current = (AtomicMarkableReference) editor.current;
                     // The mark is cleared but the map is kept, so the same values are not written
                     // again until they are marked.
                     current.set((KeyValueMap) current.getReference(), false);
                  }
               }

               // The write runs outside both locks and only when the mark was set.
               if (snapshot != null) {
                  ButtonBinding binding = (ButtonBinding) editor.binding;
                  ((MetadataStore) binding.store).writeEntries((String) binding.sessionId, snapshot, editor.scope);
               }
               break;
            }
            case 22:
               ((ScheduledAction) target).run();
               break;
            case 27:
               this.abortOnTimeout();
               break;
            case 5: {
               TexturePool pool = (TexturePool) target;
               // waiting is cleared first so the update below can schedule again.
               pool.waiting = false;
               SideSheetBehavior behavior = (SideSheetBehavior) pool.inUseQueue;
               DragHelper sheetDialog = behavior.i;
               // While the drag helper is still settling the update is rescheduled; otherwise x
               // runs only when h is 2.
               if (sheetDialog != null && sheetDialog.isSettling()) {
                  pool.scheduleUpdate(pool.capacity);
               } else if (behavior.h == 2) {
                  behavior.x(pool.capacity);
               }
               break;
            }
            case 8: {
               PreviewSurface preview = (PreviewSurface) target;
               int count = PreviewSurface.instanceCount;
               Surface surface = preview.surface;
               if (surface != null) {
                  // Every listener's output lets go of the surface before the surface is released.
                  for (EventDispatcher dispatcher : (CopyOnWriteArrayList<EventDispatcher>) preview.listeners) {
                     dispatcher.output.setSurface(null);
                  }
               }

               // The texture is released before the surface made from it.
               SurfaceTexture surfaceTexture = preview.surfaceTexture;
               if (surfaceTexture != null) {
                  surfaceTexture.release();
               }

               if (surface != null) {
                  surface.release();
               }

               // Clearing both fields means a repeat run releases nothing a second time.
               preview.surfaceTexture = null;
               preview.surface = null;
               break;
            }
            case 24: {
               GlobalLayoutHandler handler = (GlobalLayoutHandler) target;
               // The whole scan is skipped once this class has been recorded as crashed.
               if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GlobalLayoutHandler.class)) {
                  try {
                     Reference activityRef = handler.activityRef;
                     View rootView = ViewLocator.findRootView((Activity) activityRef.get());
                     Activity activity = (Activity) activityRef.get();
                     // The reference is read twice, so both results are checked for null.
                     if (rootView != null && activity != null) {
                        ArrayList views = ViewScanner.collectViews(rootView);
                        int size = views.size();
                        for (int i = 0; i < size; i++) {
                           View view = (View) views.get(i);
                           if (MultiUseHelper.isSensitiveInput(view)) {
                              continue;
                           }

                           String text = ViewScanner.textOf(view);
                           // Only views whose text is between 1 and 300 characters are passed on.
                           if (text.length() > 0 && text.length() <= 300) {
                              String localClassName = activity.getLocalClassName();
                              localClassName.getClass();
                              PerformanceHints.attach(view, rootView, localClassName);
                           }
                        }
                     }
                  } catch (Exception e) {
                  } catch (Throwable t) {
                     // Exceptions are swallowed silently; only other throwables, such as errors,
                     // reach the logger.
                     com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, GlobalLayoutHandler.class);
                  }
               }
               break;
            }
            default: {
               // Any kind outside 0 to 28 lands here and posts a kind-27 callback for the manager.
               EditorHistoryManager manager = (EditorHistoryManager) target;
               ((EventStore) manager.currentState).post(new MultiModeCallback(27, manager));
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
