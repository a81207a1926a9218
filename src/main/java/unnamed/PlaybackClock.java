package unnamed;

import java.util.ArrayList;

/**
 * A video's face scan: key holds the people, state the frames, position and timestamp the
 * duration, running whether the scan completed (FaceDetectionResult holds the same under its
 * named fields; ModuleHolder.loadScan now builds that). The
 * measurement-preference and media3-clock setups that shared these fields stand in
 * librarykinds/PlaybackClockLibraryKinds (library code; no project file builds them).
 */
public final class PlaybackClock {
    public long position;
    public Object state;
    public boolean running;
    public final Object key;
    public long timestamp;

    public PlaybackClock(ArrayList first, ArrayList second, long position, long timestamp, boolean running) {
        this.key = first;
        this.state = second;
        this.position = position;
        this.timestamp = timestamp;
        this.running = running;
    }
}
