/* Stand-in for media3-transformer's Composition (see Transformer.java): only what the app uses. */
package androidx.media3.transformer;

public final class Composition {
}
