/*
 * A Runnable that chooses one of many small jobs by its kind code and casts target to the type
 * that job needs. The jobs include routing a navigation event to listed activities or queueing it,
 * saving a topic operation queue into shared preferences, starting an animation, refreshing
 * adapters, shutting down an executor, releasing a player and completing a pending result. Every
 * job runs inside one try block, so any Throwable, checked ones included, is rethrown unchanged
 * through sneakyThrow. The kind and target must match, or the cast throws ClassCastException, and
 * an unknown kind throws IllegalStateException.
 */
package unnamed;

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

public final class TaskDispatcher implements Runnable {
   public final int kind;
   public final Object target;

   public TaskDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         switch (this.kind) {
            case 0: {
               // Each listed activity receives the event when its type is handled. If no activity
               // took it, including when the list is empty, the event waits in
               // NavigationQueue.pending.
               NavigationEvent mode = (NavigationEvent) target;
               ArrayList activities = NavigationQueue.activities;
               int size = activities.size();
               boolean handled = false;

               // isHandledEvent depends only on the event's class, so every activity in the list
               // gets the same answer.
               for (int i = 0; i < size; i++) {
                  MainActivity activity = (MainActivity) activities.get(i);
                  if (MainActivity.isHandledEvent(mode)) {
                     activity.handleNavigation(mode);
                     handled = true;
                  }
               }

               if (!handled) {
                  NavigationQueue.pending.add(mode);
               }
               break;
            }
            case 4: {
               HairTaskFactory factory = (HairTaskFactory) target;
               // The deque is read while holding its own monitor, and each entry is followed by a
               // comma, so entries a and b are saved as "a,b,". apply writes the preference
               // asynchronously.
               synchronized ((ArrayDeque) factory.secondary) {
                  SharedPreferences.Editor editor = ((SharedPreferences) factory.primary).edit();
                  StringBuilder builder = new StringBuilder();
                  for (String entry : (ArrayDeque<String>) factory.secondary) {
                     builder.append(entry);
                     builder.append(",");
                  }
                  editor.putString("topic_operation_queue", builder.toString()).apply();
               }
               break;
            }
            case 9: {
               // The animation starts only if the screen has already created its animator set.
               AnimatorSet animatorSet = ((SubscriptionScreenView) target).animatorSet;
               if (animatorSet != null) {
                  animatorSet.start();
               }
               break;
            }
            case 12:
               ((DeferredAction) target).invoke();
               break;
            case 13: {
               // Re-applies the view's current translation and scale through applyTransform.
               TeleprompterView teleprompter = (TeleprompterView) target;
               int marker = TeleprompterView.DEFAULT_STATE;
               teleprompter.applyTransform(teleprompter.getTranslationX(), teleprompter.getTranslationY(), teleprompter.scale);
               break;
            }
            case 15: {
               ExecutorService executor = (ExecutorService) target;
               // shutdownNow interrupts running tasks, then awaitTermination waits at most one
               // second. Its InterruptedException reaches the catch below and is rethrown as is.
               executor.shutdownNow();
               executor.awaitTermination(1L, TimeUnit.SECONDS);
               break;
            }
            case 16: {
               // The adapter may not exist yet, so the refresh is skipped until it does.
               RecyclerAdapter adapter = ((TilesWidget) target).adapter;
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
               break;
            }
            case 17:
               ((SubscriptionTnVideosFragment) target).releasePlayer();
               break;
            case 20:
               ((MultiTaskFunction0) target).invoke();
               break;
            case 21:
               ((DispatchLambda3) target).invoke(Boolean.TRUE);
               break;
            case 23: {
               // As with the tiles widget, the refresh happens only once an adapter is attached.
               RecyclerAdapter adapter = ((FeedVideoWidget) target).adapter;
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
               break;
            }
            case 25:
               ((CanvasView) target).layoutWaistControls();
               break;
            case 26:
               ((BootyTool) target).setupBooty();
               break;
            case 28: {
               IntentHolder holder = (IntentHolder) target;
               // Reads the intent's action, then completes the holder's state with a null result.
               holder.intent.getAction();
               holder.state.trySetResult(null);
               break;
            }
            default:
               // A kind with no matching case is a programming error and is reported together with
               // its code.
               throw new IllegalStateException("library kind " + this.kind);
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw keyword only gives run a path that ends
         // without a return.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from awaitTermination) unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no ClassCastException occurs and run does not have
      // to declare checked exceptions.
      throw (T) thrown;
   }
}
