package unnamed;

/**
 * A role DispatchHolder declares (its onDestroy does nothing). No call site reaches a method through it,
 * so it declares none.
 */
public interface LifecycleAware {
}
