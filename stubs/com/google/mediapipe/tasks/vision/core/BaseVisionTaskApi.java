/* Stand-in for MediaPipe's BaseVisionTaskApi (MediaPipe is not served): no native graph to close. */
package com.google.mediapipe.tasks.vision.core;

public class BaseVisionTaskApi implements AutoCloseable {
    @Override
    public void close() {
    }
}
