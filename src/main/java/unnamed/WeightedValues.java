/*
 * Pairs a list of values with a double weight; the constructor sets both fields once.
 */
package unnamed;

import java.util.List;

public final class WeightedValues {
    public final List values;
    public final double weight;

    public WeightedValues(List values, double weight) {
        this.values = values;
        this.weight = weight;
    }
}
