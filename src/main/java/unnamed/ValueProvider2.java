/*
 * Declares one no-argument method, get2, that returns an Object.
 */
package unnamed;

public interface ValueProvider2 {
  Object get2();
}
