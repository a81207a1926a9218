/*
 * Static helpers around coroutines and progress data: runBlocking and runBlockingDefault drive a
 * coroutine block to completion on the calling thread and pass any Throwable it throws out
 * unchanged; toMap and toAttributeMap flatten the items of a ProgressInfo into key/value form;
 * withInterceptor builds a CombinedInterceptor. Both map builders walk the same items list but
 * differ: toMap turns ProgressEvent entries into percentages, while toAttributeMap turns PointF
 * values into text and returns null for a null info.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class Coroutines {

  public static Object runBlocking(
          CoroutineContext context, Function2 block){
    // kotlinx's runBlocking: the block runs on this thread's event loop until it completes.
    try {
      return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions leave without a throws clause; the cast to T is erased, so
      // the original Throwable is thrown as is.
      throw rethrow(thrown);
    }
  }

  public static Object runBlockingDefault(Function2 block) {
    return runBlocking(
            EmptyCoroutineContext.INSTANCE, block);
  }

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

  public static LinkedHashMap toAttributeMap(ProgressInfo info) {
    if (info == null) {
      return null;
    }
    Iterable items = (Iterable) info.items;
    int capacity = MapCapacity.capacity(CollectionUtils.sizeOrDefault(items, 10));
    // The initial capacity never drops below 16.
    int initialCapacity = capacity < 16 ? 16 : capacity;
    LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
    for (AdjustmentItem item : (Iterable<AdjustmentItem>) items) {
      Object value = item.getValue();
      Pair pair;
      if (value instanceof PointF) {
        PointF point = (PointF) value;
        pair = new Pair<>(item.getKey(), "(" + point.x + ", " + point.y + ")");
      } else {
        pair = new Pair<>(item.getKey(), item.getValue());
      }
      // A repeated key overwrites the earlier value but keeps its first insertion position in the
      // LinkedHashMap.
      map.put(pair.getFirst(), pair.getSecond());
    }
    return map;
  }

  public static CombinedInterceptor withInterceptor(
          ActiveInterceptor interceptor) {
    // DisabledState.INSTANCE comes first in the list and the given interceptor second.
    return new CombinedInterceptor(
            ArrayUtils.listOf(new Interceptor[]{DisabledState.INSTANCE, interceptor}));
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
