/* Stand-in for MediaPipe's OutputHandler (MediaPipe is not served): only its listener types. */
package com.google.mediapipe.tasks.core;

public class OutputHandler<OutputT, InputT> {
    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }
}
