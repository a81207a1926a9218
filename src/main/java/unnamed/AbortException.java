/*
 * A checked exception type that declares no fields, constructors or message of its own.
 */
package unnamed;

public final class AbortException extends Exception {
}
