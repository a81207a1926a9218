package unnamed;

/**
 * Combines EncoderOperations and LifecycleAware into one type, adding no members.
 */
public interface ScopedTarget extends EncoderOperations, LifecycleAware {
}
