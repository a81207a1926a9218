/*
 * Registry mapping a field number plus containing message type to an extension entry. getInstance
 * lazily builds one shared instance, preferring the result of a reflective getEmptyRegistry call
 * on ExtensionRegistryHolder's class and falling back to a fixed empty instance. register and
 * findExtension both key the map with an IdentityKey built from the same two values.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionLookup {
    /**
     * Volatile so the double-checked read in getInstance sees a fully built instance without
     * taking the lock.
     */
    public static volatile ExtensionLookup globalInstance;
    public static final ExtensionLookup emptyInstance;

    private Map map = new HashMap();

    static {
        final ExtensionLookup instance = new ExtensionLookup();
        // The empty instance's map is Collections.EMPTY_MAP, so register on it throws
        // UnsupportedOperationException and its lookups always return null.
        instance.map = Collections.EMPTY_MAP;
        emptyInstance = instance;
    }

    public static ExtensionLookup getInstance() {
        ExtensionLookup globalInstance;
        if ((globalInstance = ExtensionLookup.globalInstance) == null) {
            synchronized (ExtensionLookup.class) {
                // Re-read under the class lock so two threads racing past the first null check
                // create only one instance.
                globalInstance = ExtensionLookup.globalInstance;
                if (globalInstance == null) {
                    final Class extensionRegistryClass = ExtensionRegistryHolder.extensionRegistryClass;
                    ExtensionLookup globalInstance2 = null;
                    if (extensionRegistryClass != null) {
                        try {
                            globalInstance2 = (ExtensionLookup) extensionRegistryClass.getDeclaredMethod("getEmptyRegistry", (Class<?>[]) new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception ex) {
                            // Falls back to the empty instance below.
                        }
                    }
                    if ((globalInstance = globalInstance2) == null) {
                        globalInstance = ExtensionLookup.emptyInstance;
                    }
                    ExtensionLookup.globalInstance = globalInstance;
                }
            }
        }
        return globalInstance;
    }

    public final void register(final ExtensionEntry entry) {
        final Map map = this.map;
        final MessageDefault containingType = entry.containingType;
        final int number = entry.descriptor.number;
        map.put(new IdentityKey(number, containingType), entry);
    }

    public final ExtensionEntry findExtension(final int number, final MessageDefault containingType) {
        return (ExtensionEntry) map.get(new IdentityKey(number, containingType));
    }
}
