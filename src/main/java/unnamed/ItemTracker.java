package unnamed;

import java.util.ArrayList;

public final class ItemTracker implements Identifiable {
    public final TimelineMediaSource engine;
    public final ArrayList listeners;
    public final Object uid;
    public int version;
    public boolean enabled;

    public ItemTracker(MediaSourceConfig config, boolean allowsDynamicWindow) {
        engine = new TimelineMediaSource(config, allowsDynamicWindow);
        listeners = new ArrayList();
        // A fresh Object gives each tracker an identity-unique uid.
        uid = new Object();
    }

    @Override
    public final Timeline2 getSession() {
        // Returns the engine's timeline as read at call time, not a cached copy.
        return engine.timeline;
    }

    @Override
    public final Object getUid() {
        return uid;
    }
}
