/*
 * ErrorPayload subclass that adds no fields, state or behaviour of its own.
 */
package unnamed;

public final class DefaultErrorPayload extends ErrorPayload {

    public DefaultErrorPayload() {
    }
}
