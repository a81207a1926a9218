/*
 * Single-method interface mapping a Kotlin class reference to an Object.
 */
package unnamed;

public interface ResultMapper5 {
  Object map(kotlin.reflect.KClass key);
}
