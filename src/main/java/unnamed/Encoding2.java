/*
 * Annotation kept at runtime that carries an encoding string, which defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding2 {
	String encoding() default "binary";
}
