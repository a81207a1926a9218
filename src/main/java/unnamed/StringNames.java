/*
 * Retained at run time, so reflection can read the names array.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringNames {
    String[] names();
}
