/*
 * Holds an id, a color int and a mutable active flag, with equality, hashing and text built from
 * all three.
 */
package unnamed;

public final class ColorModel
{
    public final int modelId;
    public final int color;
    /**
     * The field is mutable yet takes part in equals and hashCode, so changing it while the object
     * is a hash key changes its hash.
     */
    public boolean active;

    public ColorModel(final int model_id, final int color, final boolean active) {
        this.modelId = model_id;
        this.color = color;
        this.active = active;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ColorModel && this.modelId == ((ColorModel)o).modelId && this.color == ((ColorModel)o).color && this.active == ((ColorModel)o).active);
    }

    @Override
    public final int hashCode() {
        // Starts from the modelId hash times 31, passes it with color and 31 to
        // CommonUtils.hashInt, then adds the hash of the active flag.
        return Boolean.hashCode(this.active) + CommonUtils.hashInt(this.color, Integer.hashCode(this.modelId) * 31, 31);
    }

    @Override
    public final String toString() {
        return Strings2.appendAndClose(Strings2.concatInts(this.modelId, this.color, "ColorModel(id=", ", color=", ", isActive="), this.active, ')');
    }
}
