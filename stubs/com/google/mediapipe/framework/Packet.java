/*
 * Stand-in for MediaPipe's Packet (MediaPipe is not served). Only the member the app calls. There is no
 * native graph here, so a packet only carries the timestamp it was made with.
 */
package com.google.mediapipe.framework;

public class Packet {
    private final long timestamp;

    protected Packet(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
