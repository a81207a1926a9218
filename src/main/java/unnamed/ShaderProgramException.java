package unnamed;

import androidx.media3.common.Format;

public final class ShaderProgramException extends Exception {

    /**
     * Holds the Format passed alongside; getCause() still returns the wrapped Throwable.
     */
    public final Format cause;

    public ShaderProgramException(Throwable th, Format layoutReader) {
        super(th);
        this.cause = layoutReader;
    }
}
