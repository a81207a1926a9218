/* Stand-in for media3-transformer's ExportException (see Transformer.java). */
package androidx.media3.transformer;

public final class ExportException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;

    public final int errorCode;

    ExportException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
