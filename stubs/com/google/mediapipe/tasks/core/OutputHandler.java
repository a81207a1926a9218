/* Stand-in for MediaPipe's OutputHandler (MediaPipe is not served): only its listener types and run. */
package com.google.mediapipe.tasks.core;

import com.google.mediapipe.framework.Packet;
import java.util.List;

public class OutputHandler<OutputT, InputT> {
    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }

    /** No graph or result converter runs here, so output packets turn into no result. */
    public void run(List<Packet> packets) {
    }
}
