/*
 * One static HashSet shared by every caller in the process.
 */
package unnamed;

import java.util.HashSet;

public final class KeyRegistry {
    public static final HashSet entries = new HashSet<>();
}
