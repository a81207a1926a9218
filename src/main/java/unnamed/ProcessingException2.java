/*
 * Defines a checked exception that carries an ErrorDetails reason alongside its message.
 */
package unnamed;

public final class ProcessingException2 extends Exception {

    public final ErrorDetails reason;

    public ProcessingException2(ErrorDetails reason, String message) {
        super(message);
        this.reason = reason;
    }
}
