/* Stand-in for media3-transformer's ExportException (see Transformer.java): only the type the app's listener takes. */
package androidx.media3.transformer;

public final class ExportException extends Exception {
}
