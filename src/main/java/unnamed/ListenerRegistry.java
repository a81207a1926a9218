/*
 * Keeps one global listener list in insertion order without duplicates: adding a listener that is
 * already present by equals does nothing, and so does removing one that is absent.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListenerRegistry {
    public static final ArrayList listeners = new ArrayList();

    public static void addListener(EventListener2 eventListener2) {
        ArrayList arrayList = listeners;
        if (!arrayList.contains(eventListener2)) {
            arrayList.add(eventListener2);
        }
    }

    public static void removeListener(EventListener2 eventListener2) {
        ArrayList arrayList = listeners;
        if (arrayList.contains(eventListener2)) {
            arrayList.remove(eventListener2);
        }
    }
}
