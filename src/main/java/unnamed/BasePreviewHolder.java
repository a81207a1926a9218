/*
 * Abstract subclass of MathUtil that declares no members of its own.
 */
package unnamed;

public abstract class BasePreviewHolder extends MathUtil {

}
