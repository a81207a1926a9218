/*
 * Kotlin function type that can also report how many parameters it takes.
 */
package unnamed;

public interface ArityFunction extends kotlin.Function {

    int getArity();
}
