/*
 * A FileObserver on one path that forwards each event's path to every registered listener. The
 * listener list is copy-on-write, so listeners may be added or removed while an event is being
 * dispatched. The static lock and watchers map are shared by all instances.
 */
package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class FileWatcher extends FileObserver {

    public static final Object lock = new Object();


    public static final LinkedHashMap watchers = new LinkedHashMap();


    public final CopyOnWriteArrayList listeners;

    public FileWatcher(String path) {
        // 128 is the event mask passed to FileObserver; only those events reach onEvent.
        super(path, 128);
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void onEvent(int event, String path) {
        for (Function1 function1 : (CopyOnWriteArrayList<Function1>) listeners) {
            function1.invoke(path);
        }
    }
}
