/*
 * Forwarding timeline that lets the wrapped timeline fill each requested window, then overwrites
 * that window's timeline field with the single item given at construction. As a result every
 * window index reports the same item, and the filled window passed in is returned.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class OverriddenWindowTimeline extends ForwardingTimeline {
    
    public final MediaItem3 windowOverride;
    
    public OverriddenWindowTimeline(Timeline timeline, MediaItem3 itemOverride) {
        super(timeline);
        this.windowOverride = itemOverride;
    }
    
    @Override
    public final TimelineWindow getWindow(
            int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.timeline = windowOverride;
        
        PlaybackItem localConfiguration =  window.timeline.localConfiguration;
        
        return window;
    }
}
