/*
 * Receives transfer callbacks that carry a window index and a period id, translates both through
 * the shared ItemTracker, and reposts each event as a task on the host registry's eventHandler.
 * Every callback calls resolvePeriod first, and when that returns null the event is dropped and
 * nothing is posted. Each task gets this forwarder plus the translated pair, so delivery happens
 * later through the handler rather than inside the callback.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class EventForwarder implements TransferCallbacks, SessionEventListener {
    public final SourceRegistry host;
    public final ItemTracker periods;

    public EventForwarder(SourceRegistry host, ItemTracker periods) {
        this.host = host;
        this.periods = periods;
    }

    /**
     * Returns (windowIndex + periods.version, translated id); for example, version 3 and
     * windowIndex 1 give window 4. A null id skips the search and leaves the second element null.
     * A non-null id must match the d of some entry in periods.listeners, or the whole result is
     * null.
     */
    public final Pair resolvePeriod(int windowIndex, ow6 mediaPeriodId) {
        ItemTracker concatenated = periods;
        ow6 matchedPeriodId = null;

        if (mediaPeriodId != null) {
            int i = 0;
            while (i < concatenated.listeners.size()) {
                if (((ow6) concatenated.listeners.get(i)).d == mediaPeriodId.d) {
                    Pair adjustedWindowPeriodUid = Pair.create(concatenated.uid,
                            mediaPeriodId.a);
                    // Only the first matching listener counts; the translated id is derived from a
                    // pair of the tracker's uid and the incoming id's a value.
                    matchedPeriodId = mediaPeriodId.a(adjustedWindowPeriodUid);
                    break;
                }
                i++;
            }
            if (matchedPeriodId == null) {
                return null;
            }
        }

        return Pair.create(windowIndex + concatenated.version, matchedPeriodId);
    }

    @Override
    public final void onFailure(int windowIndex, ow6 mediaPeriodId, TransferInfo dataSpec, TransferSession mediaLoadData, IOException error, boolean wasCanceled) {
        Pair pair = resolvePeriod(windowIndex, mediaPeriodId);
        if (pair != null) {
            host.eventHandler.post(new FailureEventTask(this, pair, dataSpec, mediaLoadData, error, wasCanceled));
        }
    }

    @Override
    public final void onProgress(int windowIndex, ow6 mediaPeriodId, TransferInfo dataSpec, TransferSession mediaLoadData, int bytesLoaded) {
        Pair pair = resolvePeriod(windowIndex, mediaPeriodId);
        if (pair != null) {
            host.eventHandler.post(new ProgressEventTask(this, pair, dataSpec, mediaLoadData, bytesLoaded));
        }
    }

    @Override
    public final void onCancelled(int windowIndex, ow6 mediaPeriodId, TransferSession mediaLoadData) {
        Pair pair = resolvePeriod(windowIndex, mediaPeriodId);
        if (pair != null) {
            host.eventHandler.post(new IndexedRunnable(this, pair, mediaLoadData, 27));
        }
    }

    @Override
    public final void onStarted(int windowIndex, ow6 mediaPeriodId, TransferInfo loadEventInfo, TransferSession mediaLoadData) {
        Pair pair = resolvePeriod(windowIndex, mediaPeriodId);
        if (pair != null) {
            // Started and finished events share LoadEventTask and differ only in its last
            // argument: 0 here and 1 in onFinished.
            host.eventHandler.post(new LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 0));
        }
    }

    @Override
    public final void onFinished(int windowIndex, ow6 mediaPeriodId, TransferInfo loadEventInfo, TransferSession mediaLoadData) {
        Pair pair = resolvePeriod(windowIndex, mediaPeriodId);
        if (pair != null) {
            host.eventHandler.post(new LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 1));
        }
    }
}
