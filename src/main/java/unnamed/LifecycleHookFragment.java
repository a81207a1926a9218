/*
 * A fragment that mirrors its lifecycle into a LifecycleDispatcher2 and forwards events to the
 * LifecycleHook values in the dispatcher's string-keyed entries map. Each callback calls super,
 * records a state number (1 create, 2 start, 3 resume, 4 stop, 5 destroy) and then walks the
 * hooks. Only create, start, resume and stop call methods on the hooks; dump, onActivityResult and
 * onDestroy touch each hook with getClass alone. Saved state is kept as one Bundle per hook key
 * inside the fragment's Bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public final class LifecycleHookFragment extends androidx.fragment.app.Fragment {
    /**
     * A static map with weak keys, so an entry disappears once its key is no longer strongly
     * reachable.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    public final LifecycleDispatcher2 dispatcher = new LifecycleDispatcher2((byte) 0, 20);

    @Override
    public final void dump(String s, FileDescriptor fd, PrintWriter w, String[] args) {
        super.dump(s, fd, w, args);
        Iterator it = ((Map)dispatcher.entries).values().iterator();
        while (it.hasNext()) {
            ((LifecycleHook)it.next()).getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator it = ((Map)dispatcher.entries).values().iterator();

        while (it.hasNext()) {
            ((LifecycleHook)it.next()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleDispatcher2 dispatcher = this.dispatcher;
        // Each hook's restoreState receives the sub-bundle stored under its own key. It receives
        // null when there is no saved state or no bundle under that key.
        dispatcher.state = 1;
        dispatcher.savedState = savedInstanceState;
        Iterator it = ((Map)dispatcher.entries).entrySet().iterator();

        while (it.hasNext()) {
            Entry entry = (Entry)it.next();
            ((LifecycleHook)entry.getValue()).restoreState(savedInstanceState != null ? savedInstanceState.getBundle((String)entry.getKey()) : null);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dispatcher.state = 5;
        Iterator it = ((Map)dispatcher.entries).values().iterator();
        while (it.hasNext()) {
            ((LifecycleHook)it.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.dispatcher.state = 3;
        Iterator it = ((Map)dispatcher.entries).values().iterator();
        while (it.hasNext()) {
            ((LifecycleHook)it.next()).resume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        LifecycleDispatcher2 dispatcher = this.dispatcher;
        if (outState == null) {
            return;
        }
        
        // Each key gets a fresh, empty Bundle. The hook itself is only touched with getClass, so
        // nothing is written into that Bundle here. A null outState skips saving entirely.
        Iterator it = ((Map)dispatcher.entries).entrySet().iterator();
        
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            
            Entry entry = (Entry)it.next();
            Bundle hookState = new Bundle();
            ((LifecycleHook)entry.getValue()).getClass();
            outState.putBundle((String)entry.getKey(), hookState);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatcher.state = 2;
        
        Iterator it = ((Map)dispatcher.entries).values().iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            
            ((LifecycleHook)it.next()).start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        dispatcher.state = 4;
        
        Iterator it = ((Map)dispatcher.entries).values().iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            
            ((LifecycleHook)it.next()).stop();
        }
    }
}
