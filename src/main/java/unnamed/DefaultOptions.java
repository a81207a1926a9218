/*
 * Empty final subclass of ElementBuilder that adds no members or behavior.
 */
package unnamed;

public final class DefaultOptions extends ElementBuilder {}
