/*
 * Abstract Serializable contract for a value that may be absent, exposing presence, the value and
 * a fallback.
 */
package unnamed;

import java.io.Serializable;

public abstract class Optional3 implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract Object getValue();

    public abstract boolean isPresent();

    public abstract Object getDefault();
}
