/*
 * A SourceMetadata variant that carries only an error message string.
 */
package unnamed;

public final class ErrorMessage extends SourceMetadata {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
