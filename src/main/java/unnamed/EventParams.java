/*
 * Mutable holder pairing an event name with its parameter map.
 */
package unnamed;

import java.util.HashMap;

public final class EventParams {

    public String name;
    public HashMap params;
}
