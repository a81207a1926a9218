/*
 * Groups one MediaSource with a BoundEventHandler and HandlerOptions in final fields, set once by
 * the constructor as given, without null checks.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * TripleHolder — fields: first (MediaSource), second (BoundEventHandler), third (HandlerOptions)
 */
public final class TripleHolder {
    public final MediaSource first;
    public final BoundEventHandler second;
    public final HandlerOptions third;
    public TripleHolder(MediaSource first, BoundEventHandler second, HandlerOptions third) {
        this.first = first; this.second = second; this.third = third;
    }
}
