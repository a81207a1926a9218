/*
 * Holds a FirstResult and a SecondResult in two final fields.
 */
package unnamed;

public final class ResultPair {
    public final FirstResult first;
    public final SecondResult second;

    public ResultPair(FirstResult firstResult, SecondResult secondResult) {
        this.first = firstResult;
        this.second = secondResult;
    }
}
