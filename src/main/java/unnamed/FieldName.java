/*
 * Runtime-visible annotation carrying a name string and an encoded flag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {
    String value();

    boolean encoded() default false;
}
