/*
 * Lets callers register and unregister listeners for trim-memory callbacks.
 */
package unnamed;

public interface TrimMemoryRegistry {
   void addOnTrimMemoryListener(Consumer3 listener);

   void removeOnTrimMemoryListener(Consumer3 listener);
}
