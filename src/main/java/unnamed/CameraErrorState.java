/*
 * Immutable camera state that carries the last camera error and compares by value: equals defers
 * to the error's own equality, while hashCode hashes only the error's code, so equal states hash
 * alike whenever equal errors share a code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class CameraErrorState implements CameraState {

    public final CameraError lastCameraError;

    public CameraErrorState(CameraError lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    @Override
    public final int hashCode() {
        // A null error hashes to 0, and areEqual in equals treats two null errors as equal, so
        // such states stay consistent.
        if (this.lastCameraError == null) {
            return 0;
        }
        return Integer.hashCode(this.lastCameraError.code);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CameraErrorState)) {
            return false;
        }

        CameraErrorState that = (CameraErrorState) other;

        if (!Intrinsics.areEqual(this.lastCameraError, that.lastCameraError))
            return false;

        return true;
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
