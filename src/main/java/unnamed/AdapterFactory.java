/*
 * Abstract factory that produces a ValueAdapter for a reflected Type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
  public abstract ValueAdapter createAdapter(Type type, Annotation[] annotations);
}
