package unnamed;

/**
 * The background brightness effect BackgroundUtils builds from "background_value" and
 * BackgroundRenderer draws; written from them. 0 leaves the frame unchanged.
 */
public final class ExposureEffect extends Effect {
    public final int exposure;

    public ExposureEffect(int exposure) {
        this.exposure = exposure;
    }

    @Override
    public final boolean isEmpty() {
        return exposure == 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ExposureEffect && exposure == ((ExposureEffect) o).exposure;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(exposure);
    }
}
