/*
 * Single-method interface that combines two strings into one result.
 */
package unnamed;

public interface StringCombiner {
    String combine(String str, String str2);
}
