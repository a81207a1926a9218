/* Stand-in for MediaPipe's TasksStatsLogger (MediaPipe is not served): only the member the app calls. */
package com.google.mediapipe.tasks.core.logging;

public interface TasksStatsLogger {
    void recordInvocationEnd(long packetTimestamp);
}
