/*
 * Holds a view together with a map of its property values keyed by name. Two instances are equal
 * when they refer to the same view object and hold equal maps. hashCode is built from those same
 * two parts, and toString prints each entry.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Property values kept for a view.
 */
public final class TransitionValues {
    /**
     * The view that concerns this set of values.
     */
    public final View view;

    /**
     * View values are stored in a map, keyed by property names.
     */
    public final HashMap values = new HashMap<>();

    /**
     * None of equals, hashCode or toString reads this list, so two instances with different target
     * ids can still be equal.
     */
    public final ArrayList targetIds = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        // The view is compared by identity, not by equals, while the values map is compared by
        // content.
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            // Compare view and values.
            return this.view == that.view && this.values.equals(that.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the view's hash with the map's hash, so objects that are equal under equals get
        // the same hash. A null view would throw here.
        int result = 31 * view.hashCode();
        result = result + values.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String newValuesCall = "    values:";
        String result = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n").append("    view = ").append(view)
                .append("\n").toString()
                .concat(newValuesCall);
        // Properties print in HashMap order, which is unspecified, so two equal instances may list
        // their entries in different orders.
        for (String property : (Set<String>) values.keySet()) {
            result = new StringBuilder(result).append("    ")
                    .append(property)
                    .append(": ")
                    .append(values.get(property))
                    .append("\n").toString();
        }
        return result;
    }
}
