package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class Coroutines {

  /**
   * Runs block on the calling thread and parks until the coroutine completes. Returns its result
   * or throws its failure.
   */
  public static Object runBlocking(
          CoroutineContext context, Function2 block){
    Object state;
    try {
      EventLoop eventLoop;
      CoroutineContext newContext;
      // Without an interceptor, the thread-local event loop is added so the block runs on this
      // thread. Otherwise the current thread's loop, possibly null, is only tracked.
      if (context.get(ContinuationInterceptor.Key) == null) {
        eventLoop = ThreadLocalEventLoop.getEventLoop();
        newContext =
                ContextRegistrar.merge(EmptyCoroutineContext.INSTANCE, context.plus(eventLoop), true);
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        // The default dispatcher is added only if the merged context still has no interceptor.
        if (newContext != dispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
          newContext = newContext.plus(dispatcher);
        }
      } else {
        eventLoop = (EventLoop) ThreadLocalEventLoop.CURRENT.get();
        newContext = ContextRegistrar.merge(EmptyCoroutineContext.INSTANCE, context, true);
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        if (newContext != dispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
          newContext = newContext.plus(dispatcher);
        }
      }

      ParkingCoroutine coroutine =
              new ParkingCoroutine(newContext, Thread.currentThread(), eventLoop);
      coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
      eventLoop = coroutine.eventLoop;
      if (eventLoop != null) {
        int unset = EventLoop.UNSET;
        // Use count is incremented before parking and decremented in finally, so it stays balanced
        // if the loop throws.
        eventLoop.incrementUseCount(false);
      }

      try {
        while (true) {
          long parkNanos;
          if (eventLoop != null) {
            parkNanos = eventLoop.nextEventTime();
          } else {
            // Without an event loop the thread parks until it is unparked or interrupted.
            parkNanos = Long.MAX_VALUE;
          }

          if (coroutine.isCompleted()) {
            break;
          }

          LockSupport.parkNanos(coroutine, parkNanos);
          // Interruption cancels the coroutine instead of returning. The flag is cleared, and the
          // loop waits for completion.
          if (Thread.interrupted()) {
            coroutine.cancelWith(new InterruptedException());
          }
        }
      } finally {
        if (eventLoop != null) {
          int unset = EventLoop.UNSET;
          eventLoop.decrementUseCount(false);
        }

      }

      state = CompletionStates.unbox(coroutine.getState());
      kotlinx.coroutines.CompletedExceptionally failure;
      if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
        failure = (kotlinx.coroutines.CompletedExceptionally) state;
      } else {
        failure = null;
      }

      if (failure != null) {
        // A failed coroutine rethrows its own exception rather than a wrapper.
        throw failure.cause;
      }

    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    return state;
  }

  public static Object runBlockingDefault(Function2 block) {
    return runBlocking(
            EmptyCoroutineContext.INSTANCE, block);
  }

  /**
   * Range items map their name to a percentage and other items map key to value.
   */
  public static Map toMap(ProgressInfo info) {
    Iterable items =
            (Iterable) info.items;
    ArrayList list =
            new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
    for (AdjustmentItem item : (Iterable<AdjustmentItem>) items) {
      Pair pair;
      if (item instanceof ProgressEvent) {
        ProgressEvent range = (ProgressEvent) item;
        String name = range.title;
        int value = range.value;
        int min = range.min;
        // Position of the value within [min, max] as a percentage
        Integer percent = (0 - min + value) * 100 / (range.max - min);
        pair = new Pair<>(name, percent);
      } else {
        String key = item.getKey();
        Object value = item.getValue();
        pair = new Pair<>(key, value);
      }
      list.add(pair);
    }
    return EmptyMapFactory.toMap(list);
  }

  public static CombinedInterceptor withInterceptor(
          ActiveInterceptor interceptor) {
    // DisabledState always comes before the given interceptor in the list.
    return new CombinedInterceptor(
            ArrayUtils.listOf(new Interceptor[]{DisabledState.INSTANCE, interceptor}));
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
