/*
 * Keeps one process-wide list of Executable2 callbacks. register adds a callback only once,
 * unregister removes it if present, and notifyListeners runs them in registration order.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CallbackRegistry {
    public static final ArrayList callbacks = new ArrayList();

    public static void notifyListeners() {
        ArrayList arrayList = callbacks;
        ArrayList arrayList2 = arrayList;
        // The size is read once, so a callback registered during a pass waits for the next one.
        int size = arrayList2.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList2.get(i);
            i++;
            ((Executable2) obj).execute();
        }
    }

    public static void register(Executable2 executable) {
        executable.getClass();
        ArrayList arrayList = callbacks;
        if (arrayList.contains(executable)) {
            return;
        }
        arrayList.add(executable);
    }

    public static void unregister(Executable2 executable) {
        ArrayList arrayList = callbacks;
        if (arrayList.contains(executable)) {
            arrayList.remove(executable);
        }
    }
}
