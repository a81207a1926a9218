/*
 * Holds a rotation value and mirrored and front-facing flags as immutable public fields, set once
 * by the constructor.
 */
package unnamed;

public final class DetectorOptions {
    public final int rotation;
    public final boolean mirrored;
    public final boolean frontFacing;

    public DetectorOptions(String timestamp, int rotation, boolean mirrored, boolean frontFacing) {
        this.rotation = rotation;
        this.mirrored = mirrored;
        this.frontFacing = frontFacing;
    }
}
