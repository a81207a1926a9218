/*
 * Unchecked exception with only the default constructor and no message.
 */
package unnamed;

public final class AppException extends RuntimeException {
}
