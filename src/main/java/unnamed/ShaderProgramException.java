package unnamed;

public final class ShaderProgramException extends Exception {

    /**
     * Holds the Format2 passed alongside; getCause() still returns the wrapped Throwable.
     */
    public final Format2 cause;

    public ShaderProgramException(Throwable th, Format2 layoutReader) {
        super(th);
        this.cause = layoutReader;
    }
}
