/* Stand-in for media3-transformer's ExportResult (see Transformer.java): only the type the app's listener takes. */
package androidx.media3.transformer;

public final class ExportResult {
}
