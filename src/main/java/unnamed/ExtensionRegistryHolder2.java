/*
 * Looks up the DataStore protobuf ExtensionRegistry class once at class load, leaving
 * extensionRegistryClass null when that class cannot be found.
 */
package unnamed;

public abstract class ExtensionRegistryHolder2 {
    public static final Class extensionRegistryClass;

    static {
        Class registryClass;
        try {
            registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            registryClass = null;
        }
        extensionRegistryClass = registryClass;
    }
}
