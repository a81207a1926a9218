/* Stand-in for media3-transformer's TransformationRequest (see Transformer.java). */
package androidx.media3.transformer;

public final class TransformationRequest {
}
