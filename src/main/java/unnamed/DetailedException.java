/*
 * An exception that carries a Format2 detail alongside either a message or a wrapped cause.
 */
package unnamed;

public final class DetailedException extends Exception {
    public final Format2 detail;

    public DetailedException(Format2 code, String message) {
        super(message);
        this.detail = code;
    }

    public DetailedException(Exception cause, Format2 code) {
        super(cause);
        this.detail = code;
    }

}
