package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Permission requests waiting for the one in progress; changed only under lock. */
public final class RequestQueue {
    public final Object lock = new Object();
    public final List items = new ArrayList();
}
