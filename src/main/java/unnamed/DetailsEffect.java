package unnamed;

/**
 * The background details (sharpness) effect BackgroundUtils builds from "background_value" and
 * BackgroundRenderer draws; written from them. 0 leaves the frame unchanged.
 */
public final class DetailsEffect extends Effect {
    public final int sharpness;

    public DetailsEffect(int sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    public final boolean isEmpty() {
        return sharpness == 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DetailsEffect && sharpness == ((DetailsEffect) o).sharpness;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(sharpness);
    }
}
