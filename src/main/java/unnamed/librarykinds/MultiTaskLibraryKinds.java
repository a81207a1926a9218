package unnamed.librarykinds;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kinds of unnamed.MultiTask that are lambdas of libraries, moved here verbatim with the constructors only they use.
 * Kind 0: material BottomSheetBehavior's settle runnable (minified startSettling). Kind 1: emoji2 EmojiCompat's
 * ListenerDispatcher (InitializationCallback = EmojiCompat.InitCallback). Kind 4: CameraX ListFuture's per-future
 * completion. Kind 7 (the old default): Play asset delivery's notifyModuleCompleted. No project file constructs them.
 * Left out of the build.
 */
public final class MultiTaskLibraryKinds implements Runnable {
   public final int kind;
   public final Object target;
   public final int intArg;
   public final Object arg;

   public MultiTaskLibraryKinds(List initCallbacks, int state, Throwable throwable) {
      this.kind = 1;
      androidx.core.util.Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
      // Copies the list, so later changes to the caller's list do not change which callbacks are
      // told.
      this.target = new ArrayList(initCallbacks);
      this.intArg = state;
      this.arg = throwable;
   }

   public MultiTaskLibraryKinds(ModuleNotifier notifier, int state, String deviceId) {
      this.kind = 7;
      this.target = notifier;
      this.intArg = state;
      this.arg = deviceId;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      Object arg = this.arg;
      int intArg = this.intArg;
      switch (kind) {
         case 0:
            ((BottomSheetBehavior)arg).P((View)target, intArg, false);
            return;
         case 1: {
            ArrayList callbacks = (ArrayList)target;
            int size = callbacks.size();
            // Only state 1 counts as success. Any other state sends arg, which may be null, to
            // onFailed.
            if (intArg != 1) {
               for(int i = 0; i < size; ++i) {
                  ((InitializationCallback)callbacks.get(i)).onFailed((Throwable)arg);
               }
               return;
            }

            for(int i = 0; i < size; ++i) {
               ((InitializationCallback)callbacks.get(i)).onInitialized();
            }

            return;
         }
         case 4: {
            AggregateFuture aggregate = (AggregateFuture)arg;
            ExecutorFuture future = (ExecutorFuture)target;
            boolean allMustSucceed = aggregate.allMustSucceed;
            AtomicInteger remaining = aggregate.remaining;
            ArrayList values = aggregate.values;
            // An early return here leaves remaining unchanged for this future.
            if (aggregate.isDone() || values == null) {
               androidx.core.util.Preconditions.checkState(allMustSucceed, "Future was done before all dependencies completed");
               return;
            }

            boolean nonNegative;
            try {
               androidx.core.util.Preconditions.checkState(future.isDone(), "Tried to set value from future which is not done");
               // Stores the result at slot intArg. A failure reaches the output only when
               // allMustSucceed is set, except Error, which is always passed on.
               values.set(intArg, l4c.b(future));
            } catch (CancellationException e) {
               if (allMustSucceed) {
                  aggregate.cancel(false);
               }
            } catch (ExecutionException e) {
               if (allMustSucceed) {
                  aggregate.outputFuture.setException(e.getCause());
               }
            } catch (RuntimeException e) {
               if (allMustSucceed) {
                  aggregate.outputFuture.setException(e);
               }
            } catch (Error e) {
               aggregate.outputFuture.setException(e);
            } finally {
               // The count drops on every path past the early return. The last one publishes a
               // copy of values, if values is still set.
               int left = remaining.decrementAndGet();
               if (left >= 0) {
                  nonNegative = true;
               } else {
                  nonNegative = false;
               }

               androidx.core.util.Preconditions.checkState(nonNegative, "Less than 0 remaining futures");
               if (left == 0) {
                  ArrayList latest = aggregate.values;
                  if (latest != null) {
                     aggregate.outputFuture.setResult(new ArrayList(latest));
                  } else {
                     androidx.core.util.Preconditions.checkState(aggregate.isDone(), (String)null);
                  }
               }

            }

            return;
         }
         default: {
            ModuleNotifier notifier = (ModuleNotifier)target;
            String deviceId = (String)arg;

            try {
               // A ModuleException is logged and not rethrown, so the task ends normally.
               notifier.notifyModule(intArg, 4, deviceId);
            } catch (ModuleException e) {
               Object[] args = new Object[]{e};
               ModuleNotifier.LOG.error("notifyModuleCompleted failed", args);
            }
         }
      }
   }
}
