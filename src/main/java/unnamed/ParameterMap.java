/*
 * A named value with a values HashMap that this constructor leaves unset.
 */
package unnamed;

import java.util.HashMap;

public final class ParameterMap extends NamedValue {
    public HashMap values;

    public ParameterMap(String name) {
        super(name);
    }
}
