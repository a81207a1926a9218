/*
 * Fans each PlayerEventListener callback out to every registered listener, running each call on
 * the Executor that listener was registered with. Registrations live in a LinkedHashMap guarded by
 * its own monitor. Every add or remove publishes a fresh copy in the volatile listenerSnapshot,
 * and the dispatch methods iterate only that copy, so they take no lock and never see a map being
 * changed. A dispatch that is already iterating an older copy still reaches listeners removed
 * after it started. Each dispatch builds a new runnable per listener that captures the arguments,
 * so the listener receives them later on its executor's thread.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerBroadcaster implements PlayerEventListener {
    /**
     * Listener to Executor; changed only while synchronized on this map itself.
     */
    public final LinkedHashMap listenerExecutors;
    /**
     * Copy of listenerExecutors read without locking; it is replaced as a whole, never modified,
     * and starts as an empty map.
     */
    public volatile Map listenerSnapshot;
    
    public ListenerBroadcaster() {
        this.listenerExecutors = new LinkedHashMap();
        this.listenerSnapshot = MapFactory.emptyMap();
    }
    
    public final void addListener(final PlayerEventListener playerEventListener, final Executor handlerPoster) {
        // The executor must be non-null; getClass throws NullPointerException before anything is
        // stored.
        handlerPoster.getClass();
        // The duplicate test reads the snapshot, not the locked map; a listener already present
        // makes the method throw IllegalStateException whose message names that listener.
        if (!this.listenerSnapshot.containsKey(playerEventListener)) {
            synchronized (this.listenerExecutors) {
                this.listenerExecutors.put(playerEventListener, handlerPoster);
                // The copy is taken inside the lock so the published snapshot matches the map just
                // changed.
                this.listenerSnapshot = MapFactory.copyOf(this.listenerExecutors);
            }
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(playerEventListener);
        sb.append(" was already registered!");
        throw new IllegalStateException(sb.toString().toString());
    }
    
    @Override
    public final void onDrained(final RequestMetadata modelData, final long time, final FrameInfo playbackResult) {
        // No null check on modelData here, unlike onEnded; each listener gets a
        // DeferredCallWithResult tagged 1, the same type onLoadCompleted uses with tag 0.
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new DeferredCallWithResult(playerEventListener, modelData, time, playbackResult, 1));
        }
    }
    
    @Override
    public final void onEnded(final RequestMetadata modelData) {
        // getClass throws NullPointerException on null modelData before any executor is called, so
        // no listener is reached with a null argument.
        modelData.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // TaskRunnable is shared by onEnded, onPrepared and onStopped, which pass tags 0, 1
            // and 2.
            executor.execute(new TaskRunnable(playerEventListener, modelData, 0));
        }
    }
    
    @Override
    public final void onErrorOccurred(final RequestMetadata modelData, final long time, final FrameMetadata playbackError) {
        modelData.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // DeferredCall is shared with onLoadStarted, which passes tag 0 where this method
            // passes 1.
            executor.execute(new DeferredCall(playerEventListener, modelData, time, playbackError, 1));
        }
    }
    
    @Override
    public final void onLoadCompleted(final RequestMetadata modelData, final long time, final FrameInfo playbackResult) {
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new DeferredCallWithResult(playerEventListener, modelData, time, playbackResult, 0));
        }
    }
    
    @Override
    public final void onLoadStarted(final RequestMetadata modelData, final long time, final RequestFailure scrollState) {
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new DeferredCall(playerEventListener, modelData, time, scrollState, 0));
        }
    }
    
    @Override
    public final void onMetadataUpdated(final Request storeSource) {
        storeSource.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // DispatchRunnable12 takes its tag, 13, first, ahead of the listener and the request.
            executor.execute(new DispatchRunnable12(13, playerEventListener, storeSource));
        }
    }
    
    @Override
    public final void onPrepared(final RequestMetadata modelData) {
        modelData.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new TaskRunnable(playerEventListener, modelData, 1));
        }
    }
    
    @Override
    public final void onRenderedRange(final RequestMetadata modelData, final long time, final int start, final int end) {
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // A lambda is used here instead of a runnable class; it captures all four arguments
            // for the later call.
            executor.execute(() -> playerEventListener.onRenderedRange(modelData, time, start, end));
        }
    }
    
    @Override
    public final void onSeekCompleted(final RequestMetadata modelData, final long time, final long otherTime) {
        modelData.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // DeferredCall2 carries both long values with tag 0.
            executor.execute(new DeferredCall2(playerEventListener, modelData, time, otherTime, 0));
        }
    }
    
    @Override
    public final void onStarted(final RequestMetadata modelData, final long time) {
        modelData.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            // ScheduledTask receives the listener, modelData, time and tag 1.
            executor.execute(new ScheduledTask(playerEventListener, modelData, time, 1));
        }
    }
    
    @Override
    public final void onStopped(final RequestMetadata modelData) {
        modelData.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            final PlayerEventListener playerEventListener = (PlayerEventListener) entry.getKey();
            final Executor executor = (Executor) entry.getValue();
            executor.execute(new TaskRunnable(playerEventListener, modelData, 2));
        }
    }
    
    public final void removeListener(final PlayerEventListener playerEventListener) {
        // Removing a listener that was never added is not an error: the map stays the same, but a
        // new snapshot copy is still published.
        playerEventListener.getClass();
        synchronized (this.listenerExecutors) {
            this.listenerExecutors.remove(playerEventListener);
            this.listenerSnapshot = MapFactory.copyOf(this.listenerExecutors);
        }
    }
}
