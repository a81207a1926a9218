/* Stand-in for media3-transformer's ExportResult (see Transformer.java). */
package androidx.media3.transformer;

public final class ExportResult {
    /** The error the export ended with, or null. */
    public final ExportException exportException;

    ExportResult(ExportException exportException) {
        this.exportException = exportException;
    }
}
