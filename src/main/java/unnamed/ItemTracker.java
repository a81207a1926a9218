/*
 * Wraps a MediaSource in a MaskingMediaSource, exposing its current timeline as getSession and a
 * per-instance identity object as getUid.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;

public final class ItemTracker implements Identifiable {
    public final MaskingMediaSource engine;
    public final ArrayList listeners;
    public final Object uid;
    public int version;
    public boolean enabled;

    public ItemTracker(MediaSource config, boolean allowsDynamicWindow) {
        engine = new MaskingMediaSource(config, allowsDynamicWindow);
        listeners = new ArrayList();
        // A fresh Object per tracker, so two trackers built on the same source still have distinct
        // uids; version, enabled and the empty listener list are not touched here.
        uid = new Object();
    }

    @Override
    public final Timeline getSession() {
        return engine.getTimeline();
    }

    @Override
    public final Object getUid() {
        return uid;
    }
}
