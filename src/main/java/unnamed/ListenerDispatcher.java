package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerDispatcher implements ChangeListener {
    public final ListenerRegistry owner;

    public ListenerDispatcher(ListenerRegistry listenerRegistry) {
        this.owner = listenerRegistry;
    }

    @Override
    public final void notifyChanged(boolean z) {
        // Main thread only.
        ThreadChecks.assertMainThread();
        ArrayList arrayList;
        synchronized (this.owner) {
            // A snapshot is taken under the registry lock, so listeners can register or unregister
            // during dispatch. Order follows the registry's list order.
            arrayList = new ArrayList(this.owner.listeners);
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ChangeListener) arrayList.get(i)).notifyChanged(z);
        }
    }
}
