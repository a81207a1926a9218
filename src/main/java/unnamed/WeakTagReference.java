/*
 * Holds a CallHandle weakly and a tag object strongly beside it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTagReference extends WeakReference {
    public final Object tag;

    public WeakTagReference(CallHandle callHandle, Object obj) {
        super(callHandle);
        this.tag = obj;
    }
}
