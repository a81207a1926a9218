/*
 * Exposes a raw, untyped list of annotations for the implementing object.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
