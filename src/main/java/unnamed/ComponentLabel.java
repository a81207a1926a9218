/*
 * Runtime-retained annotation carrying one string label, empty by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface ComponentLabel
{
    String value() default "";
}
