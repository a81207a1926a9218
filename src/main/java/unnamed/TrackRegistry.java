/*
 * Holds process-wide static track lists keyed by media type, plus a list of track listeners.
 * setVideoTracks stores a new list copied from the given requests under VIDEO, replacing any
 * earlier list, then notifies the listeners in registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class TrackRegistry {
    public static final ArrayList listeners = new ArrayList<>();
    public static final LinkedHashMap tracksByType = new LinkedHashMap<>();

    public static void setVideoTracks(ArrayList list) {
        MediaType5 videoType = MediaType5.VIDEO;
        int index = 0;
        MaskRequest[] requests = (MaskRequest[]) list.toArray(new MaskRequest[0]);
        ArrayList tracks = CollectionsHelper.arrayListOf(Arrays.copyOf(requests, requests.length));
        LinkedHashMap byType = TrackRegistry.tracksByType;
        byType.put(videoType, tracks);
        ArrayList registered = TrackRegistry.listeners;
        // The size is read once, so listeners added during notification are not called in this
        // pass.
        int size = registered.size();
        while (index < size) {
            Object item = registered.get(index);
            index++;
            TrackListener listener = (TrackListener) item;
            // The list is looked up again for each listener. If an entry is missing, the listener
            // gets the empty list.
            List current = (List) byType.get(videoType);
            if (current == null) {
                current = EmptyList2.INSTANCE;
            }
            listener.onTracksChanged(current);
        }
    }
}
