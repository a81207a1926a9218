/*
 * Callback contract in which every method has an empty default, so an implementer overrides only
 * the events it needs and the rest are ignored. Most callbacks receive the request metadata and an
 * elapsed-realtime time in milliseconds. Depending on the event, they also get frame info, frame
 * metadata, a failure, a position, counts or a new state.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;

public interface PlayerEventListener {
   default void onDrained(RequestMetadata modelData, long elapsedRealtimeMs, FrameInfo details) {}

   default void onEnded(RequestMetadata modelData) {}

   default void onErrorOccurred(RequestMetadata modelData, long elapsedRealtimeMs, FrameMetadata err) {}

   default void onLoadCompleted(RequestMetadata modelData, long elapsedRealtimeMs, FrameInfo details) {}

   default void onLoadStarted(RequestMetadata modelData, long elapsedRealtimeMs, RequestFailure token) {}

   /**
    * The only callback without request metadata; it receives the request itself.
    */
   default void onMetadataUpdated(Request storeSource) {}

   default void onModeChanged(RequestMetadata modelData, int newState) {}

   default void onPositionAdvanced(RequestMetadata modelData, long elapsedRealtimeMs, long positionMs) {}

   default void onPrepared(RequestMetadata modelData) {}

   default void onRenderedRange(RequestMetadata modelData, long elapsedRealtimeMs, int count, int bitmap) {}

   default void onSeekCompleted(RequestMetadata modelData, long elapsedRealtimeMs, long positionMs) {}

   default void onStarted(RequestMetadata modelData, long elapsedRealtimeMs) {}

   default void onStopped(RequestMetadata modelData) {}
}
