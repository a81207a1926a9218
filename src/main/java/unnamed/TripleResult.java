/*
 * Holds the three parts of a CompositeFactory, each cast to its expected type, so a mismatch fails
 * during construction.
 */
package unnamed;

public final class TripleResult {
    public final FirstPart first;
    public final SecondPart second;
    public final ThirdPart third;

    public TripleResult(CompositeFactory factory) {
        this.first = (FirstPart) factory.firstPart;
        this.second = (SecondPart) factory.secondPart;
        this.third = (ThirdPart) factory.thirdPart;
    }
}
