/*
 * A final subclass of BackHandler that adds no members of its own.
 */
package unnamed;

public final class BackHandlerImpl extends BackHandler {
}
