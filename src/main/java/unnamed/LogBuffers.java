/*
 * Holds two separate lists, primary and secondary, each created empty.
 */
package unnamed;

import java.util.ArrayList;

public final class LogBuffers {
    public final ArrayList primary;
    public final ArrayList secondary;

    public LogBuffers() {
        this.primary=new ArrayList<>();
        this.secondary=new ArrayList<>();
    }
}
