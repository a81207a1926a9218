/*
 * Lists three landmark modes, each carrying a fixed integer code from 0 to 2 that getValue
 * returns.
 */
package unnamed;

public enum LandmarkMode implements ValueEnum {
    UNKNOWN_LANDMARKS(0),
    NO_LANDMARKS(1),
    ALL_LANDMARKS(2);

    public final int value;

    LandmarkMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
