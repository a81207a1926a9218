/*
 * Event value carrying two array lists, stored as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder2 implements AnalyticsEvent2 {
    public final ArrayList first;
    public final ArrayList second;

    public ListHolder2(ArrayList a, ArrayList b) {
        this.first = a;
        this.second = b;
    }
}
