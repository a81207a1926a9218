/*
 * Finds the MonotonicFrameClock stored in a coroutine context under the EventHelper.MODE_3 key. If
 * none is present it logs a warning and returns null, so callers must handle a null clock.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class FrameClockLookupKt {
    public static final MonotonicFrameClock getFrameClock(CoroutineContext coroutineContext) {
        MonotonicFrameClock monotonicFrameClock = (MonotonicFrameClock) coroutineContext.get(EventHelper.MODE_3);
        if (monotonicFrameClock != null) {
            return monotonicFrameClock;
        }
        Logger3.warn("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
}
