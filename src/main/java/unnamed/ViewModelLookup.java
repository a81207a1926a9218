/*
 * Gets the ViewModelEntry for a StoreOwner. It builds a provider from the owner, the shared
 * initializer registry and NullReturningTransform.INSTANCE. It then fetches or creates the entry
 * under a key made from the class's name.
 */
package unnamed;

import java.util.Objects;

public abstract class ViewModelLookup {
    public static ViewModelEntry getDefaultViewModel(StoreOwner owner) {
        StoreOwner owner2 = owner;
        InitializerRegistry initializerRegistry = InitializerHolder.initializers;
        NullReturningTransform defaultCreationExtras = NullReturningTransform.INSTANCE;
        Objects.requireNonNull(initializerRegistry);
        Objects.requireNonNull(defaultCreationExtras);
        EditorHistoryManager viewModelProvider = new EditorHistoryManager(owner2, initializerRegistry, defaultCreationExtras);
        SimpleCache givenKClass = LogFactory.of(ViewModelEntry.class);
        String canonicalName = givenKClass.getKey();
        // A key "X" yields the store key "androidx.lifecycle.ViewModelProvider.DefaultKey:X". A
        // null key logs a warning and returns null.
        if (canonicalName != null) {
            return viewModelProvider.getOrCreate(givenKClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        }
        Logger3.warn("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
