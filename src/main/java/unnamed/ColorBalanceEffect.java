package unnamed;

/**
 * The background colour-balance (temperature) effect BackgroundUtils builds from "background_value" and
 * BackgroundRenderer draws; written from them. 0 leaves the frame unchanged.
 */
public final class ColorBalanceEffect extends Effect {
    public final int temperature;

    public ColorBalanceEffect(int temperature) {
        this.temperature = temperature;
    }

    @Override
    public final boolean isEmpty() {
        return temperature == 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ColorBalanceEffect && temperature == ((ColorBalanceEffect) o).temperature;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(temperature);
    }
}
