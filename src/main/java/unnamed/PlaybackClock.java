package unnamed;

import java.util.ArrayList;

/**
 * A video's face scan as ModuleHolder.loadScan reads it back: key holds the people, state the
 * frames, position and timestamp the duration, running whether the scan completed. The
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
