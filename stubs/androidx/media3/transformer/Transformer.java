/*
 * Stand-in for media3-transformer's Transformer (the served media3-transformer is 1.11.1 only,
 * which would force every media3 module and the Kotlin stdlib to newer versions). Only what the
 * app uses: the listener type it implements. Nothing in the tree builds or starts a Transformer.
 */
package androidx.media3.transformer;

public final class Transformer {
    /** Receives the outcome of an export. */
    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {
        }

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        }

        default void onFallbackApplied(Composition composition, TransformationRequest originalTransformationRequest,
                TransformationRequest fallbackTransformationRequest) {
        }
    }

    private Transformer() {
    }
}
