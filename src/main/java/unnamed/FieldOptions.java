/*
 * Runtime-retained field annotation with an optional name, which defaults to a NUL character, and
 * an ignore flag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldOptions
{
	String name() default "\0";

	boolean ignore() default false;
}
