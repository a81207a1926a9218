/* Stand-in for MediaPipe's PacketListCallback (MediaPipe is not served). */
package com.google.mediapipe.framework;

import java.util.List;

public interface PacketListCallback {
    void process(List<Packet> packets);
}
