package unnamed;

/**
 * A provider: get() makes or returns its value (ScopedProvider3 caches one). Several implementors
 * carry this one method under another name (OperatorRegistry.create, TaggedDelegate.get2,
 * FlagProvider.getValue, the flag helpers' getFlagValue...); they are out for gaps of their own.
 */
public interface TaskCallback {
    Object get();
}
