/* Stand-in for MediaPipe's Delegate (MediaPipe is not served). */
package com.google.mediapipe.tasks.core;

public enum Delegate {
    CPU,
    GPU
}
