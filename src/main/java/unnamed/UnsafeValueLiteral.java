/*
 * A runtime-retained annotation carrying a string value and a non-ASCII flag that defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeValueLiteral {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
