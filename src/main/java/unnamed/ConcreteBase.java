/*
 * Final subclass of ElementBuilder that declares no members of its own.
 */
package unnamed;

public final class ConcreteBase extends ElementBuilder {
}
