/*
 * Holds a per-instance empty ArrayMap named lock and an AtomicReference that starts empty. A
 * shared static TypeDescriptor fills every type slot with Object.class and holds a single TypeInfo
 * with an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public final androidx.collection.ArrayMap lock = new androidx.collection.ArrayMap(0);
    public final AtomicReference pending = new AtomicReference<>();

    public static final TypeDescriptor EMPTY_DESCRIPTOR = new TypeDescriptor(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new TypeInfo(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new AppUtils(5),
                    null
            )),
            null
    );
}
