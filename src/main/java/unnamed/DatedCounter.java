/*
 * Mutable holder pairing a Date, initially null, with an int count starting at 0.
 */
package unnamed;

import java.util.Date;

public final class DatedCounter {
    public Date date;
    public int count;
}
