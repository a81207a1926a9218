/*
 * Builds components that export a LibraryVersion. One holds a fixed name and version; the other
 * declares a Context dependency and hands its name and ContextFactory to a ProviderFactory.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentRegistry {
    public static Component registerStringComponent(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.instantiation = 1;
        builder.exports = new ValueProvider5(0, libraryVersion);
        return builder.build();
    }

    public static Component registerContextComponent(String name, ContextFactory contextFactory) {
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.instantiation = 1;
        // Context is declared as required here, while the string variant declares no dependency.
        builder.dependency(Dependency.required(Context.class));
        builder.exports = new ProviderFactory(16, name, contextFactory);
        return builder.build();
    }
}
