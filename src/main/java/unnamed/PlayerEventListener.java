package unnamed;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;

/**
 * Every callback has an empty default body, so a listener overrides only the events it needs.
 * elapsedRealtimeMs parameters carry the time each event was reported.
 */
public interface PlayerEventListener {
   default void onDrained(ModelData modelData, long elapsedRealtimeMs, FrameInfo details) {}

   default void onEnded(ModelData modelData) {}

   default void onErrorOccurred(ModelData modelData, long elapsedRealtimeMs, FrameMetadata err) {}

   default void onLoadCompleted(ModelData modelData, long elapsedRealtimeMs, FrameInfo details) {}

   default void onLoadStarted(ModelData modelData, long elapsedRealtimeMs, RequestFailure token) {}

   default void onMetadataUpdated(Request storeSource) {}

   default void onModeChanged(ModelData modelData, int newState) {}

   default void onPositionAdvanced(ModelData modelData, long elapsedRealtimeMs, long positionMs) {}

   default void onPrepared(ModelData modelData) {}

   default void onRenderedRange(ModelData modelData, long elapsedRealtimeMs, int count, int bitmap) {}

   default void onSeekCompleted(ModelData modelData, long elapsedRealtimeMs, long positionMs) {}

   default void onStarted(ModelData modelData, long elapsedRealtimeMs) {}

   default void onStopped(ModelData modelData) {}
}
