/*
 * Value holder for a camera graph factory, a graph-state adapter, an ErrorHandler and a lazy
 * result, with equality and hashing based on the two adapters only.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class UseCaseCameraConfig {

    public final GraphStateAdapter graphStateToCameraStateAdapter;
    public final Lazy lazyCreationResult;
    public final Function1 cameraGraphFactory;
    public final ErrorHandler sessionConfigAdapter;

    public UseCaseCameraConfig(Function1 cameraGraphFactory, GraphStateAdapter graphStateToCameraStateAdapter, ErrorHandler sessionConfigAdapter, Lazy lazyCreationResult) {
        // Only the factory is null-checked; the other three arguments may be null.
        cameraGraphFactory.getClass();
        this.cameraGraphFactory = cameraGraphFactory;
        this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.lazyCreationResult = lazyCreationResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other != null ? other.getClass() : null;
        // Requires the exact class. Equality then compares only the two adapters, by identity, and
        // ignores the factory and the lazy result.
        if (!UseCaseCameraConfig.class.equals(otherClass)) {
            return false;
        }
        other.getClass();
        UseCaseCameraConfig otherConfig = (UseCaseCameraConfig) other;
        if (this.sessionConfigAdapter != otherConfig.sessionConfigAdapter) {
            return false;
        }
        return this.graphStateToCameraStateAdapter == otherConfig.graphStateToCameraStateAdapter;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: (31 * sessionConfigAdapter +
        // graphStateToCameraStateAdapter) * 31. A null adapter makes this throw
        // NullPointerException.
        return (this.graphStateToCameraStateAdapter.hashCode() + (this.sessionConfigAdapter.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        // sessionProcessor is always printed as null.
        return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=" + ((Object) null) + ", lazyCreationResult=" + this.lazyCreationResult + ")";
    }
}
