/*
 * Annotation kept at run time so reflection can read it; its single flag defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowUnsafeAnnotation {
    boolean allowUnsafeNonAsciiValues() default false;
}
